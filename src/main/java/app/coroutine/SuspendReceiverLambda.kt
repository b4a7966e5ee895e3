/*
 * Wraps a receiver-taking block as a resumable continuation with a two-step state machine: the
 * first resume runs the block on the stored receiver, and the second hands back the value it was
 * resumed with.
 */
package app.coroutine

import continuations.ContinuationImpl
import coroutines.Continuation
import coroutines.ExecutionContext
import functions.Function2
import results.ResultChecks

class SuspendReceiverLambda(
    completion: Continuation<Any?>?,
    context: ExecutionContext?,
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>,
    @JvmField val receiver: Any?
) : ContinuationImpl(completion, context) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultChecks.throwIfFailure(result)
                // The receiver goes first and this continuation second, so if the block suspends,
                // its later resume re-enters here with label 1.
                block.invoke(receiver,this)
            }
            1 -> {
                label = 2
                ResultChecks.throwIfFailure(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
