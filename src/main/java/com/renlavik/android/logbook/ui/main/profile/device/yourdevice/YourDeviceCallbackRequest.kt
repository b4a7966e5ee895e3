/*
 * Runs a dashboard action after the fragment has Bluetooth on. The callback key picks one view
 * model call; an unknown key or a missing view model does nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.bluetooth.BluetoothAdapter
import app.ble.Event

class YourDeviceCallbackRequest(private val fragment: YourDeviceFragment, private val callback: String) : () -> Unit {
    override fun invoke() {
        fragment.requestBluetoothEnable { _: BluetoothAdapter ->
            fragment.viewModel?.let {
                when (callback) {
                    "BLUETOOTH_CALLBACK_CONNECT" -> it.connectToBluetooth()
                    "BLUETOOTH_CALLBACK_SYNC_WEATHER_DATA" -> it.downloadWeather()
                    "BLUETOOTH_CALLBACK_SYNC_DIVE_LOG" -> it.getBluetoothFenveTix()
                    "BLUETOOTH_CALLBACK_SYNC_GPS_DATA" -> it.gpsPermissionEvent.value = Event(YourDeviceViewModel.CALLBACK_EPHEMERIS)
                    "BLUETOOTH_CALLBACK_NAVIGATE_WATCH_FACE" -> it.getBluetoothWatchFace()
                    "BLUETOOTH_CALLBACK_NAVIGATE_NOTIFICATION" -> it.getBluetoothNotification()
                    "BLUETOOTH_CALLBACK_NAVIGATE_PERSONAL" -> it.getBluetoothPersonalSetup()
                    "BLUETOOTH_CALLBACK_NAVIGATE_MY_LIST" -> it.getBluetoothMyDiveList()
                    "BLUETOOTH_CALLBACK_NAVIGATE_TIDES" -> it.getBluetoothTideGraph()
                }
            }
        }
    }
}
