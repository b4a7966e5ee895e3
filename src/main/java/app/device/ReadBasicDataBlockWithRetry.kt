/*
 * Reads a block of device memory over BLE: it sends a GetDeviceDataCommand for a start address and
 * length, collects notification packets through a ChunkCollector set as the manager's data
 * listener, and waits up to five seconds for them. The packets parse into one message carrying the
 * expected checksum and into block messages whose checksums must add up to it. The block payloads
 * are then joined in block-index order.
 */
package app.device

import android.bluetooth.BluetoothGattCharacteristic
import android.util.SparseArray
import app.device.ui.parseMessage
import device.protocol.AccessDataBlockCommand
import device.protocol.DataBlockType
import device.protocol.GetDeviceDataCommand
import device.protocol.Mode
import device.protocol.SourceCommandThree
import device.protocol.UnexpectedResponseException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

class ReadBasicDataBlockWithRetry(
    private val manager: AtmosManager,
    private val length: Int,
    private val startAddress: Int,
    private val logType: DataBlockType
) {
    suspend fun read(): ByteArray {
        val type = manager.currentDeviceType.value ?: Mode.M1
        val maxLength = when (type) {
            Mode.M1 -> 1 shl 10
            Mode.M2 -> 1 shl 12
        }
        // Limit: 1024 bytes for M1 and 4096 for M2; larger requests throw before anything is sent.
        if (length > maxLength) throw ArrayIndexOutOfBoundsException()
        val cmd = GetDeviceDataCommand(type).apply {
            writeInt(4, startAddress)
            writeInt(8, length)
            writeInt(12, 1)
        }
        val cmdData = cmd.data
        val data = withTimeout(5000L) {
            val divider = when (type) {
                Mode.M1 -> 16
                Mode.M2 -> 64
            }
            // Each packet holds divider bytes, so an M2 read of 4096 bytes expects 64 packets; a
            // 32-byte M2 raw log would give 32 / 64 = 0, hence the count of 1.
            val packetCount = if (logType == DataBlockType.RAW_LOG && type == Mode.M2 && length == 32) {
                1
            } else {
                length / divider
            }
            // UNDISPATCHED runs this block at once up to its suspension, so the listener is
            // installed before the command is written and an early reply is not missed.
            val deferred = async(start = CoroutineStart.UNDISPATCHED) {
                val counter = Ref.IntRef()
                val collector = ArrayList<ByteArray>()
                suspendCancellableCoroutine<List<ByteArray>> { cont ->
                    manager.dataListener = ChunkCollector(
                        collector, counter, packetCount, cont, manager
                    )
                }
            }
            manager.writeCharacteristic?.run {
                if (writeType != BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
                    writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                }
                val request = manager.createWriteRequest(this, cmdData)
                request.with(manager.queue)
                request.enqueue()
            }
            deferred.await()
        }
        val chunks = SparseArray<ByteArray>()
        var sourceCommand: SourceCommandThree? = null
        var sum = 0
        data.forEach {
            when (val message = parseMessage(type, it)) {
                is SourceCommandThree -> {
                    sourceCommand = message
                }
                is AccessDataBlockCommand -> {
                    val blockType = message.deviceType
                    // last payload index of a block, inclusive
                    val end = when (blockType) {
                        Mode.M1 -> 19
                        Mode.M2 -> 67
                    }
                    // Bytes 4..19 give 16 bytes per M1 block and 4..67 give 64 per M2 block,
                    // matching the divider above.
                    val chunkData = message.data.sliceArray(4..end)
                    val index = message.data[2].toInt()
                    sum += message.checksum()
                    // SparseArray keeps its keys sorted, so chunks are read back in block-index
                    // order whatever order they arrived in.
                    chunks.append(index, chunkData)
                }
                else -> throw UnexpectedResponseException()
            }
        }
        val expectedSum = sourceCommand?.readInt(4) ?: -1
        if (expectedSum != sum) throw UnexpectedResponseException()
        val baos = if (logType == DataBlockType.RAW_LOG && type == Mode.M2 && length == 32) {
            ByteBuffer.allocate(length).apply {
                repeat(chunks.size()) { idx ->
                    val chunkData = chunks.valueAt(idx)
                    // The single block is cut to 32 bytes to fit the buffer.
                    put(
                        if (chunkData.size > 32) chunkData.copyOfRange(0, 32) else chunkData
                    )
                }
            }
        } else {
            // Chunk data beyond the mode's maximum makes put throw BufferOverflowException.
            ByteBuffer.allocate(maxLength).apply {
                repeat(chunks.size()) {
                    val chunkData = chunks.valueAt(it)
                    put(chunkData)
                }
            }
        }
        // position() counts the bytes written, so the result is trimmed to the received payload.
        val results = ByteArray(baos.position())
        baos.rewind()
        baos.get(results)
        delay(100)
        return results
    }
}
