/*
 * Middle step of the connect chain: asks the fragment to enable Bluetooth, passing a callback that
 * connects to this address.
 */
package com.renlavik.android.logbook.ui.main.profile.device.alldevice

internal class RequestAdapterLambda(
    private val fragment: AllDeviceFragment,
    private val address: String
) : () -> Unit {
    override fun invoke() {
        fragment.requestBluetoothEnable(BluetoothAdapterLambda(fragment, address))
    }
}
