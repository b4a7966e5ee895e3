/*
 * Zero-argument action that asks the fragment to enable Bluetooth, with an
 * EditorBluetoothCallbackHandler carrying the same callback name.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

class EditorBluetoothRequest(
    private val fragment: WatchfaceEditorFragment,
    private val callbackName: String
) : () -> Unit {

    override fun invoke() {
        fragment.requestBluetoothEnable(
            EditorBluetoothCallbackHandler(fragment, callbackName)
        )
    }
}
