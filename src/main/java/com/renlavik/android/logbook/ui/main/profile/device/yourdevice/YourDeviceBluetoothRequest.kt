/*
 * Once the fragment has Bluetooth on, passes the host activity's package name to
 * getBluetoothPermission. A detached fragment or a missing view model makes it do nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.bluetooth.BluetoothAdapter

class YourDeviceBluetoothRequest(private val fragment: YourDeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestBluetoothEnable { _: BluetoothAdapter ->
            fragment.activity?.let { activity ->
                val packageName = activity.packageName
                fragment.viewModel?.getBluetoothPermission(packageName)
            }
        }
    }
}
