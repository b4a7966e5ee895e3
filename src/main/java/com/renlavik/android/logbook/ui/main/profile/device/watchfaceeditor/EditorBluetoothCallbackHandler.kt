/*
 * Runs the editor action named at construction once the fragment supplies a BluetoothAdapter.
 * Unknown names and a null view model do nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.viewModelScope
import app.ble.Event
import kotlinx.coroutines.launch

class EditorBluetoothCallbackHandler(
    private val fragment: WatchfaceEditorFragment,
    private val callbackName: String
) : (BluetoothAdapter) -> Unit {

    override fun invoke(adapter: BluetoothAdapter) {
        // Suspend actions run in viewModelScope and stop when the view model is cleared. The
        // image-document name only posts permissionRequest, which the fragment turns into a
        // gallery request.
        fragment.viewModel?.let { vm ->
            when (callbackName) {
                "BLUETOOTH_CALLBACK_GET_IN_USE_WATCHFACE" -> vm.viewModelScope.launch {
                    vm.getInUseWatchface()
                }

                "BLUETOOTH_CALLBACK_SET_AS_CURRENT" -> vm.viewModelScope.launch {
                    vm.setAsCurrent()
                }

                "BLUETOOTH_CALLBACK_SET_BATTERY_VISIBLE" -> {
                    // The flag flips before the coroutine starts: null or false becomes true, and
                    // true becomes false.
                    vm.batteryVisible.value = vm.batteryVisible.value != true
                    vm.viewModelScope.launch {
                        vm.setbattVisibility()
                    }
                }

                "BLUETOOTH_CALLBACK_SET_DIVE_MODE_VISIBLE" -> {
                    // Same flip as the battery flag, applied to dive mode.
                    vm.diveModeVisible.value = vm.diveModeVisible.value != true
                    vm.viewModelScope.launch {
                        vm.setDiveVisibility()
                    }
                }

                "BLUETOOTH_CALLBACK_RESET_STYLE" -> vm.viewModelScope.launch {
                    vm.removeWatchface()
                }

                "BLUETOOTH_CALLBACK_OPEN_IMAGE_DOCUMENT" -> vm.permissionRequest.postValue(Event(Unit))
            }
        }
    }
}
