/*
 * Holds FlowCollector.emit cast unchecked to a function of collector, value and continuation, for
 * direct invocation.
 */
package flow.internal

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector

internal object EmitHolder {
    @Suppress("UNCHECKED_CAST")
    val emitFunction =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
