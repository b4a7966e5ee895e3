/*
 * Last step of the connect chain: it ignores the given BluetoothAdapter and launches connectDevice
 * for its address in the view model's scope, doing nothing without a view model.
 */
package com.renlavik.android.logbook.ui.main.profile.device.alldevice

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BluetoothAdapterLambda(
    private val fragment: AllDeviceFragment,
    private val address: String
) : (BluetoothAdapter) -> Unit {
    override fun invoke(it: BluetoothAdapter) {
        fragment.viewModel?.run {
            viewModelScope.launch {
                connectDevice(address)
            }
        }
    }
}
