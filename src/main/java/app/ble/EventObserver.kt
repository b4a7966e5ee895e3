package app.ble

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [callback] is called only if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val callback: (T) -> Unit) : Observer<Event<T>> {
    /**
     * Content is passed on only once; later deliveries of the same Event are ignored.
     */
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let(callback)
    }
}
