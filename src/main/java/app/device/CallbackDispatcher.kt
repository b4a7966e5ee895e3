package app.device

import android.bluetooth.BluetoothDevice
import app.ble.Event
import device.protocol.BleDataType
import device.protocol.ProtocolCommand
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.q_2
import java.math.BigInteger

/**
 * type 0 expects an AtmosManager target; any other type expects a BleManagerHandler, and a
 * mismatch throws ClassCastException.
 */
class CallbackDispatcher(private val type: Int, private val target: Any) : vj.b_2 {
    override fun a(device: BluetoothDevice, data: wj.a_2) {
        when (type) {
            0 -> {
                val manager = target as AtmosManager
                // Notifications without a payload are ignored.
                val bytes = data.h ?: return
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
                val handler = target as BleManagerHandler
                val arraySize = data.h?.size ?: 0
                // Only single-byte payloads are forwarded to the handler.
                if (arraySize == 1) {
                    handler.W(q_2(data.a(), 1, device))
                }
            }
        }
    }
}
