/*
 * Turns an adapter delete tap into a one-shot position event on deleteData, which the fragment's
 * deleteEvent shows as a confirmation dialog.
 */
package app.gallery.picker

import app.ble.Event

class PositionChangeAction(private val fragment: AbstractGalleryFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.getViewModel()?.deleteData?.value = Event(position)
    }
}
