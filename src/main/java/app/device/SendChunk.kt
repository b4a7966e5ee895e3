/*
 * Streams a chunked payload to the device, then sends a file-request command describing it and
 * requires a success reply before returning.
 */
package app.device

import android.bluetooth.BluetoothGattCharacteristic
import app.device.ui.parseMessage
import device.protocol.ChunkedPayload
import device.protocol.Mode
import device.protocol.SetFileRequestCommand
import device.protocol.SourceCommandTwo
import device.protocol.UnexpectedResponseException
import kotlinx.coroutines.delay

suspend fun AtmosManager.sendChunk(payload: ChunkedPayload) {
    // Chunks go out with write-without-response, so no per-chunk reply is awaited here.
    payload.chunks.forEach {
        writeCommand(it, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
    }
    val mode = currentDeviceType.value ?: Mode.M1

    val offset = payload.data.size
    // Example: a startAddress of 4096 with 1024 data bytes gives 3072; a startAddress of 512 gives
    // -512 and throws.
    val start = payload.startAddress - offset
    if (start < 0) throw IndexOutOfBoundsException("start address < 0: $start")
    val firmwareCommand = SetFileRequestCommand(payload.deviceType).apply {
        writeInt(4, 0)
        writeInt(8, offset)
        writeInt(0xC, 0)
        writeInt(16, payload.totalSize)
    }
    val bytes = sendCommand(firmwareCommand)
    val message = parseMessage(mode, bytes)
    // Only a SourceCommandTwo whose int at offset 4 is 1 counts as success, followed by a 100 ms
    // pause; anything else throws.
    if (message is SourceCommandTwo) {
        val success = message.readInt(4) == 1
        when (success) {
            true -> delay(100)
            else -> throw UnexpectedResponseException()
        }
    } else throw UnexpectedResponseException()
}
