package app.device

import android.bluetooth.BluetoothDevice
import app.ble.Event
import device.protocol.BleDataType
import device.protocol.ProtocolCommand
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import java.math.BigInteger

/**
 * type 0 expects an AtmosManager target, and a mismatch throws ClassCastException. Other types
 * were the BLE library's own battery-level callback, merged into this class by the shrinker; the
 * real library keeps that callback itself, so they are ignored here.
 */
class CallbackDispatcher(private val type: Int, private val target: Any) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when (type) {
            0 -> {
                val manager = target as AtmosManager
                // Notifications without a payload are ignored.
                val bytes = data.value ?: return
                manager.dataListener?.invoke(bytes)
                manager.notificationData.value = Event(bytes)

                // The leading short arrives little-endian, BigInteger expects big-endian
                val sizeBytes = bytes.sliceArray(0..<BleDataType.BleShort.size)
                sizeBytes.reverse()
                val result = BigInteger(sizeBytes).toShort()
                val isSyncEnd = result == ProtocolCommand.SyncEnd.value
                // Every notification posts a flag to commandChannel, true only when the leading
                // short matches SyncEnd; the channel is unbuffered, so each launch waits for a
                // receiver.
                GlobalScope.launch { manager.commandChannel.send(isSyncEnd) }
            }

            else -> {
            }
        }
    }
}
