/*
 * Uploads tidal data to the device: the payload is split into packets for address 0x02075000, a
 * sync-start command goes first, and each packet is written with retry. A reply command with 1 at
 * offset 4, followed by WriteOtaFinish, closes the transfer. A parallel listener cancels the whole
 * scope when the manager's command channel delivers true.
 */
package app.device

import android.bluetooth.BluetoothGattCharacteristic
import device.protocol.Mode
import device.protocol.PacketSplitter
import device.protocol.ReplyTidalDataCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ble.retryWithDefaultTimeout
import device.protocol.SyncStartCommand

class WriteUploadTidalData(
    private val repository: DeviceRepository,
    private val data: ByteArray,
    private val callback: ((sent: Long, total: Long) -> Unit)?
) {
    fun start(coroutineScope: CoroutineScope): Job {
        val listener = coroutineScope.launch {
            for (interrupted in repository.atmosManager.commandChannel) {
                // Cancelling the scope also cancels the upload job launched below.
                if (interrupted) coroutineScope.cancel()
            }
        }
        return coroutineScope.launch {
            val total = data.size.toLong()
            var sent = 0L
            val type = repository.atmosManager.currentDeviceType.value ?: Mode.M1
            PacketSplitter(type, 0x02075000, data).split().apply {
                callback?.invoke(0, total)
                try {
                    repository.atmosManager.writeCommand(SyncStartCommand(type), 2)
                    forEach {
                        retryWithDefaultTimeout {
                            repository.atmosManager.writeDataBlock(it)
                        }
                        sent += it.data.size.toLong()
                        callback?.invoke(sent, total)
                    }
                    ReplyTidalDataCommand(type).apply {
                        writeInt(4, 1)
                    }.run {
                        repository.atmosManager.writeCommand(this, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    }
                    WriteOtaFinish(repository)()
                } catch (e: Exception) {
                    repository.writeOtaFail()
                    throw e
                }
            }
            if (listener.isActive) listener.cancel()
        }.also { job -> job.invokeOnCompletion { listener.cancel() } }
    }
}
