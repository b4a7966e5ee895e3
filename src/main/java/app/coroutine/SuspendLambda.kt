/*
 * Wraps a one-argument block as a resumable continuation with a two-step state machine: the first
 * resume runs the block with this object as its continuation, and the second returns the value it
 * was resumed with.
 */
package app.coroutine

import continuations.ContinuationImpl
import coroutines.Continuation
import coroutines.ExecutionContext
import functions.Function1
import results.ResultChecks

class SuspendLambda(
    completion: Continuation<Any?>?,
    context: ExecutionContext?,
    @JvmField val block: Function1<Continuation<Any?>, Any?>
) : ContinuationImpl(completion, context) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultChecks.throwIfFailure(result)
                block.invoke(this)
            }
            // Reached only if the block suspended and later resumed this object; a failed result
            // is rethrown, and label 2 makes any further resume fail.
            1 -> {
                label = 2
                ResultChecks.throwIfFailure(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
