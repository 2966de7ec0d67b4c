/*
 * Follows the same three-state label sequence as Ja.b_2, but its superclass Ka.c_2 also receives a
 * context: the first x runs block with receiver and this, the second x returns its argument, and
 * any further call throws.
 */
package Ja

import Ia.i_2
import Za.C_2
import kotlin.coroutines.Continuation

class c_2(probeCoroutineCreated: Continuation<Any?>,
          context: i_2,
          @JvmField val block: Function2<Any?, Any?, Any?>,
          @JvmField val receiver: Any?) :
    Ka.c_2(probeCoroutineCreated, context) {

    @JvmField
    var label = 0

    override fun x(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                C_2.o0(result)
                return block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                C_2.o0(result)
                return result
            }
            2 -> throw IllegalStateException("This coroutine had already completed".toString())
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }

}
