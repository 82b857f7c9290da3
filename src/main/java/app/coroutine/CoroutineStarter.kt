/*
 * Runs block at most once as a two-step state machine driven by label.
 */
package app.coroutine

import b4.l0_2
import f5.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class CoroutineStarter(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : c_2(completion, context) {

    var label = 0

    /**
     * The first call runs block with receiver and this as the continuation, the second returns its
     * result, and any later call throws.
     */
    override fun n(result: Any?): Any? {
        var output: Any? = result

        return when (label) {
            0 -> {
                label = 1
                l0_2.p(output)
                block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                l0_2.p(output)
                output
            }

            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
