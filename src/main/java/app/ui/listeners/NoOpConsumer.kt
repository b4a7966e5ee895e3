package app.ui.listeners

import builder.Builder
import kotlin.jvm.functions.Function1

/**
 * A Builder consumer that leaves the builder unchanged.
 */
object NoOpConsumer : Function1<Builder, Unit> {
    override fun invoke(value: Builder): Unit {
    }
}
