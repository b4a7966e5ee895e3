/*
 * Wraps the fragment and tag in a BluetoothAdapterCallback, then asks the fragment to enable
 * Bluetooth with it.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.personal

class BluetoothRequestAction(
    private val fragment: PersonalFragment,
    private val callback: String
) : () -> Unit {
    override fun invoke() {
        val callbackAction = BluetoothAdapterCallback(fragment, callback)
        fragment.requestBluetoothEnable(callbackAction)
    }
}
