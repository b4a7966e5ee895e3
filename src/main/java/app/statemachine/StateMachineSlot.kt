/*
 * Tracks a select's registration in one volatile state field that changes only by compare-and-set
 * through stateUpdater. trySetResult appends clauses while the state is the registration marker or
 * a list. cancel, also reached through invoke as a cancel callback, swaps in the cancelled marker
 * unless the state is completed. Both loops retry until a compare-and-set succeeds or a final
 * state is seen.
 */
package app.statemachine

import binding.TextBindingAdapter
import deque.CollectionUtils
import app.background.ConnectionSpecUtils
import coroutines.ExecutionContext
import handles.HandleSource
import jobs.CancelCallback
import jobs.CompletionHandle
import jobs.PendingContinuation
import jobs.SuspendedWaiter
import segments.SlotSegment
import values.NoValue
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Holds the registration state of a select, updated lock-free through [stateUpdater].
 */
class StateMachineSlot<R> : CancelCallback(), SelectInstance, SuspendedWaiter {
    companion object {
        /**
         * Bound to the private state field by its name, so renaming that field makes updater
         * creation fail when the class initializes.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateMachineSlot::class.java,
            Any::class.java,
            "state"
        )
    }


    @Volatile
    private var state: Any? = null

    @JvmField
    var handle: CompletionHandle? = null

    override val parent: ExecutionContext? get() = null

    override fun onSegmentCancelled(segment: SlotSegment<*>, index: Int) {}

    override fun tryRegisterFunction(select: Any?, function: Any?): Boolean {
        // Registration counts as successful only when the select was stored, i.e. trySetResult
        // returned 1; function is ignored.
        return trySetResult(select) == 1
    }

    override fun setHandle(handle: HandleSource.DisposableHandle) {
        this.handle = handle
    }

    fun cancel(cause: Throwable) {
        // Retries when another thread changes state between read and compare-and-set; any state
        // except completed, including already cancelled, is replaced.
        loop@ while (true) {
            val state = stateUpdater.get(this)
            if (state === TextBindingAdapter.STATE_COMPLETED) return
            if (stateUpdater.compareAndSet(this, state, TextBindingAdapter.STATE_CANCELLED)) return
        }
    }

    /**
     * Records the given clause in the state.
     * Returns 1 when it was stored, 2 when cancelled and 3 when already completed.
     */
    fun trySetResult(result: Any?): Int {
        loop@ while (true) { // lock-free loop on state
            val state = stateUpdater.get(this)
            when {
                state is PendingContinuation -> // retried until the state changes
                    continue@loop
                state == TextBindingAdapter.STATE_COMPLETED || state is SelectedClause<*> -> return 3 // already selected other clause
                state == TextBindingAdapter.STATE_CANCELLED ->                          // already cancelled
                    return 2
                state == TextBindingAdapter.STATE_REG -> {                            // not initialized -- initialize
                    // The first clause turns the registration marker into a one-element list;
                    // later ones build a new list with the clause appended, so a lost
                    // compare-and-set rereads and retries.
                    if (stateUpdater.compareAndSet(this, state, ConnectionSpecUtils.listOf(result)))
                        return 1
                }
                state is List<*> -> {
                    if (stateUpdater.compareAndSet(this, state, CollectionUtils.plus(state, result))) {
                        return 1
                    }
                }
                else -> error("Unexpected state: $state")
            }
        }
    }

    override fun invoke(cause: Any?): Any? {
        // Cause must be a Throwable; any other type fails the cast.
        cancel(cause as Throwable)
        return NoValue.INSTANCE
    }

    class SelectedClause<R>
}
