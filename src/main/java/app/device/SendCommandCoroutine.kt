/*
 * Sends one command frame to the device and suspends until the reply comes back. A ChunkReceiver
 * built on the continuation becomes AtmosManager's dataListener, and the frame is then queued as a
 * default-type write on the manager's queue. The caller resumes with whatever bytes the receiver
 * passes to that continuation.
 */
package app.device

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Writes one command frame and returns the next notification the device sends.
 */
class SendCommandCoroutine(
    private val atmosManager: AtmosManager,
    private val data: ByteArray,
) {
    suspend operator fun invoke(): ByteArray = coroutineScope {
        // The listener is installed before the write, so a reply that arrives at once is not lost.
        val reply = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<ByteArray> { cont ->
                atmosManager.dataListener = ChunkReceiver(cont, atmosManager)
            }
        }
        // When writeCharacteristic is null nothing is written, and the await below still waits
        // until a reply arrives or the scope is cancelled.
        atmosManager.writeCharacteristic?.let { characteristic ->
            if (characteristic.writeType != BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
                // The default write type makes the device acknowledge each write.
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            }
            atmosManager.createWriteRequest(characteristic, data).with(atmosManager.queue).enqueue()
        }
        reply.await()
    }
}
