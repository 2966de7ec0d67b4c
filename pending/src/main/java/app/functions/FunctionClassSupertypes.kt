/*
 * Overrides h to build a list from the inherited b, which is cast to c_2 so that the ordinal of
 * its z field selects how b_2.n is called.
 */
package app.functions

import Fa.x_2
import Rb.h
import Xb.o_2
import app.galteto.log.AppLog
import app.functions.c_2
import ib.e_2
import app.helper2.b_2

class FunctionClassSupertypes(storageManager: o_2, descriptor: e_2) :
    h(
        storageManager, descriptor
    ) {

    override fun h(): List<Any?> {
        val descriptor = b as c_2
        // Ordinal 0 passes false to b_2.n and ordinal 1 passes true, each wrapped in a one-element
        // list; any other ordinal yields x_2.t instead.
        return when (descriptor.z.ordinal) {
            0 -> {
                return listOf(
                    b_2.n(
                        descriptor,
                        false
                    )
                )
            }

            1 -> {
                return listOf(b_2.n(descriptor, true))
            }

            else -> {
                x_2.t
            }
        }
    }
}
