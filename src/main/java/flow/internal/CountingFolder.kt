/*
 * Coroutine-context fold step that adds one per element, so folding from 0 counts elements.
 */
package flow.internal

import kotlin.coroutines.CoroutineContext

internal object CountingFolder : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element) = count + 1
}
