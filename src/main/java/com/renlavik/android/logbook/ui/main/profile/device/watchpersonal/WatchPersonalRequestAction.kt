/*
 * A callable that asks the fragment to turn Bluetooth on. Once the adapter is handed back, it
 * launches refreshDeviceData in the view model's scope when the tag is BLUETOOTH_CALLBACK_INIT;
 * other tags do nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchpersonal

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WatchPersonalRequestAction(private val fragment: WatchPersonalFragment, private val tag: String) : () -> Unit {
    override fun invoke() {
        fragment.requestBluetoothEnable { _: BluetoothAdapter ->
            fragment.viewModel?.let {
                when (tag) {
                    "BLUETOOTH_CALLBACK_INIT" -> it.viewModelScope.launch { it.refreshDeviceData() }
                }
            }
        }
    }
}
