/*
 * Callback that receives a BluetoothAdapter from the fragment's Bluetooth-enable request and acts
 * on the callback name it was built with.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchface

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WatchfaceInUseCallback(
    private val fragment: WatchfaceFragment,
    private val callbackName: String
) : (BluetoothAdapter) -> Unit {

    override fun invoke(adapter: BluetoothAdapter) {
        // Only the in-use name does anything: applyWatchface runs in viewModelScope and is
        // cancelled if the view model is cleared. Any other name is ignored.
        fragment.viewModel.let { vm ->
            when (callbackName) {
                "BLUETOOTH_CALLBACK_GET_IN_USE_WATCHFACE" -> vm.viewModelScope.launch {
                    vm.applyWatchface()
                }
            }
        }
    }
}
