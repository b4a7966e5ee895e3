package com.renlavik.android.logbook.ui.main.profile.settings.personal

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.viewModelScope
import app.viewmodel.personal.LoadProfileCoroutine
import kotlinx.coroutines.launch

class BluetoothAdapterCallback(
    private val fragment: PersonalFragment,
    private val callback: String
) : (BluetoothAdapter) -> Unit {
    override fun invoke(adapter: BluetoothAdapter) {
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            // Only the init tag starts the profile load. Other tags and a missing
            // ViewModel do nothing.
            if (callback == "BLUETOOTH_CALLBACK_INIT") {
                // It runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
                viewModel.viewModelScope.launch { LoadProfileCoroutine(viewModel)() }
            }
        }
    }
}
