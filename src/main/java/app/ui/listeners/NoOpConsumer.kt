package app.ui.listeners

import com.yalantis.ucrop.UCrop

/**
 * A Builder consumer that leaves the builder unchanged.
 */
object NoOpConsumer : (UCrop) -> Unit {
    override fun invoke(value: UCrop): Unit {
    }
}
