package app.ui.listeners

import com.yalantis.ucrop.UCrop
import kotlin.jvm.functions.Function1

/**
 * A Builder consumer that leaves the builder unchanged.
 */
object NoOpConsumer : Function1<UCrop, Unit> {
    override fun invoke(value: UCrop): Unit {
    }
}
