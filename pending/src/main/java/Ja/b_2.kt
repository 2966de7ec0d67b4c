/*
 * A one-shot state machine keyed by label: the first call to x runs block with receiver and this,
 * the second returns the result passed in, and any later call throws IllegalStateException.
 */
package Ja

import Ka.g_2
import Za.C_2
import kotlin.coroutines.Continuation

class b_2(completion: Continuation<Any?>,
          @JvmField val block: Function2<Any?, Any?, Any?>,
          @JvmField val receiver: Any?) :
    g_2(completion) {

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
