package com.renlavik.android.logbook.ui.main.profile.device.watchpersonal

import android.bluetooth.BluetoothAdapter

class WatchPersonalRequestAction(private val fragment: WatchPersonalFragment, private val tag: String) : () -> Unit {
    override fun invoke() {
        fragment.getBluetoothService { _: BluetoothAdapter ->
            fragment.viewModel?.let {
                // Only the init tag does anything; any other tag is ignored.
                when (tag) {
                    "BLUETOOTH_CALLBACK_INIT" -> it.getBluetoothPermission()
                }
            }
        }
    }
}
