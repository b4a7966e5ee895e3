/*
 * Fold step that checks a coroutine context against the collector's own context and counts the
 * matching elements. A non-Job element must be the identical instance stored under its key in
 * collector.l; otherwise the step returns Int.MIN_VALUE. For the Job element, the emitting job's
 * parents are climbed while each job is an s, and if the climb does not reach the expected job an
 * IllegalStateException is thrown.
 */
package flow.internal

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job

import flow.internal.e_2
import qj.s

internal class SafeCollectorCheck(
    private val collector: e_2<*>
) : Function2<Int, CoroutineContext.Element, Int> {
    /** Counts elements that match the collector's context; returns Int.MIN_VALUE on a mismatch. */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key

        val collectorJob = collector.l[key]
        if (key !== Job.Key) {
            // Identity, not equals, decides a match, so an equal but separate element still fails.
            if (element !== collectorJob) return Int.MIN_VALUE
            return count + 1
        }

        val flowJob = element as Job?
        val expectedJob = collectorJob as Job?
        // Nested coroutines are fine: walk up through scope coroutines until the expected job
        var job = flowJob
        // The climb stops at the expected job, at a null parent, or at the first job that is not
        // an s.
        while (job != null && job !== expectedJob && job is s) {
            job = job.parent
        }
        if (job !== expectedJob) {
            error(
                "Flow invariant is violated:" +
                    "\n\t\tEmission from another coroutine is detected." +
                    "\n\t\tChild of $job, expected child of $expectedJob." +
                    "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                    "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
        }
        // A Job counts only when the collector has one, so with no expected job the count is left
        // unchanged.
        return if (expectedJob == null) count else count + 1
    }
}
