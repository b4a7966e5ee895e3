package app.device

import android.bluetooth.BluetoothDevice
import bleconnect.ConnectionStateCallback
import device.protocol.ConnectionState

/** BLE connection state callback registered by [AtmosManager]; state changes are ignored. */
class BluetoothCallback(private val atmosManager: AtmosManager) : ConnectionStateCallback {
    /**
     * The state may be null. Nothing is read from it, so null needs no handling.
     */
    override fun onConnectionStateChanged(device: BluetoothDevice, state: ConnectionState?) {
        // No action on state changes
    }
}
