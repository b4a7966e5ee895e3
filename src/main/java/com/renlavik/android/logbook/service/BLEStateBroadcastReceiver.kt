/*
 * Turns Bluetooth link broadcasts into connected or disconnected notifications and, after a
 * disconnect, tries to reconnect the last remembered device. onReceive checks its preconditions
 * and posts a notification. On a disconnect it also launches connectLastDevice in a scope built
 * from dispatcherProvider.main() and one SupervisorJob. That coroutine waits, checks again and
 * connects through the device repository while updating the notification.
 */
package com.renlavik.android.logbook.service

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.api.ActivityRepository
import app.api.Environment
import dagger.hilt.android.AndroidEntryPoint
import app.device.BleNotifier
import app.device.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.receiver2.HiltBroadcastReceiver
import app.ble.missionTitle

@AndroidEntryPoint
class BLEStateBroadcastReceiver : HiltBroadcastReceiver() {

    @Inject internal lateinit var environment: Environment

    @Inject internal lateinit var deviceRepository: DeviceRepository

    @Inject internal lateinit var notificationHelper: BleNotifier

    @Inject internal lateinit var dispatcherProvider: ActivityRepository

    // job for all coroutines, can be cancelled to free resources
    private val job = SupervisorJob()

    // scope for coroutines, you can run multiple coroutines with one scope
    private val scope by lazy { CoroutineScope(dispatcherProvider.main() + job) }

    @SuppressLint("MissingPermission")
    private suspend fun connectLastDevice(context: Context) {
        // Waits 2000 ms after the disconnect broadcast; permission, adapter state and the
        // notifications flag are then checked again, since any may have changed during the wait.
        delay(2000)

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val adapter = BluetoothAdapter.getDefaultAdapter()
        // A null adapter or a disabled adapter means no reconnect is attempted and nothing is
        // shown.
        if (adapter == null || !adapter.isEnabled) {
            return
        }

        if (!environment.isNotificationsEnabled) {
            return
        }

        val address = environment.lastBleDevice
        // A null or blank stored address, or no device in getDevices whose macAddress equals it,
        // ends the attempt without any notification.
        if (!address.isNullOrBlank()) {
            deviceRepository.getDevices()
                    .find { device -> device.macAddress == address }
                    ?.let { device ->
                        val title = device.btName.missionTitle()
                        notificationHelper.showConnecting(title)

                        // On success the notification moves from connecting to connected. Any
                        // exception from connect is caught and turned into a disconnected
                        // notification rather than propagated.
                        try {
                            deviceRepository.connect(address)
                            notificationHelper.showConnected(title)
                        } catch (e: Exception) {
                            notificationHelper.showDisconnected(title)
                        }
                    }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val action = intent?.action
        Timber.d("onReceive action : $action")
        // A missing context, permission, notifications-enabled flag, intent or device extra each ends handling
        // silently, before any notification is shown.
        if (context == null) {
            return
        }

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        if (!environment.isNotificationsEnabled) {
            return
        }

        if (intent == null) {
            return
        }

        // EXTRA_DEVICE names the device the ACL event refers to; its name is passed through
        // missionTitle for the notification text.
        val bluetoothDevice: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        if (bluetoothDevice == null) {
            return
        }

        val deviceName = bluetoothDevice.name.missionTitle()
        // Actions other than ACL connected or disconnected pass every check but show nothing.
        if (BluetoothDevice.ACTION_ACL_CONNECTED == action) {
            notificationHelper.showConnected(deviceName)
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED == action) {
            // Only a disconnect triggers the delayed reconnect attempt, after the disconnected
            // notification is posted.
            notificationHelper.showDisconnected(deviceName)

            // auto connect
            scope.launch { connectLastDevice(context) }
        }
    }
}
