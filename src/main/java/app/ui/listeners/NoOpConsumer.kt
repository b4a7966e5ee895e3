package app.ui.listeners

import com.yalantis.ucrop.UCrop

/**
 * A UCrop consumer that leaves the crop options unchanged.
 */
object NoOpConsumer : Function1<UCrop, Unit> {
    override fun invoke(value: UCrop): Unit {
    }
}
