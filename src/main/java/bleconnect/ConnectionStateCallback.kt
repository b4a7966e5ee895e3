/*
 * A single-method listener through which BLE connection code reports each device's state changes.
 */
package bleconnect

import android.bluetooth.BluetoothDevice
import device.protocol.ConnectionState

/**
 * Told about every connection state change of a BLE device; the state may be null.
 */
interface ConnectionStateCallback {
    fun onConnectionStateChanged(device: BluetoothDevice, state: ConnectionState?)
}
