/*
 * Turns an add-cell tap into a permissionData event, which starts the permission check and then
 * the gallery.
 */
package app.gallery.picker

import app.ble.Event

class SelectionResetAction(private val fragment: AbstractGalleryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getViewModel()?.permissionData?.value = Event(Unit)
    }
}
