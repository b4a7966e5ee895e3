/*
 * Posts a new permissionRequest event. postValue can be called from any thread, and nothing
 * happens if the view model is null.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import app.ble.Event

class EditorEventEmitter(
    private val fragment: WatchfaceEditorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel?.permissionRequest?.postValue(Event(Unit))
    }
}
