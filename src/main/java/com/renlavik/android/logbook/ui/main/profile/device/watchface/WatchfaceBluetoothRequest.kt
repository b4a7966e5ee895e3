/*
 * Zero-argument action that asks the fragment to enable Bluetooth, handing it a
 * WatchfaceInUseCallback with the same callback name.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchface

class WatchfaceBluetoothRequest(
    private val fragment: WatchfaceFragment,
    private val callbackName: String
) : () -> Unit {
    override fun invoke() {
        fragment.requestBluetoothEnable(
            WatchfaceInUseCallback(fragment, callbackName)
        )
    }
}
