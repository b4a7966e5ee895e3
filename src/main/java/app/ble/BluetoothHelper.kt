/*
 * Sends a notification message to a connected BLE device and provides helpers for labelling device
 * names and retrying suspending calls with a timeout. sendMessage first sends an info command
 * carrying the category and message id. It then packs id, title, subtitle, message and date into a
 * zero-filled buffer whose size and layout depend on the device mode. That buffer is streamed in
 * fixed-size blocks through the manager's write queue. Both sends are skipped when the manager is
 * not ready for writing. retry wraps a block in a per-attempt timeout and gives up after three
 * attempts.
 */
package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import app.device.AtmosManager
import app.device.ui.parseMessage
import app.device.ui.toHexString
import device.protocol.Mode as DeviceType
import device.protocol.SendMsgDataCommand
import device.protocol.SendMsgInfoCommand
import device.protocol.UnexpectedResponseException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import timber.log.Timber

val writeUuid: UUID = UUID.fromString("1cd80001-a11f-b999-ff4d-5ae5bd486fd0")

val readUuid: UUID = UUID.fromString("1cd80002-a11f-b999-ff4d-5ae5bd486fd0")

val notifyUuid: UUID = UUID.fromString("1cd80003-a11f-b999-ff4d-5ae5bd486fd0")

/**
 * The prefix match ignores case, and null gives false.
 */
fun String?.isMission2(): Boolean = this != null && startsWith("M2-", true)

/**
 * Null and any name without the "M2-" prefix end up as "MISSION ONE", so the "M1-" branch returns
 * the same label as the default.
 */
fun String?.missionLabel(): String = when {
    isMission2() -> "MISSION2"
    this != null && startsWith("M1-", true) -> "MISSION ONE"
    else -> "MISSION ONE"
}

/**
 * Unlike missionLabel, null or unrecognised names give an empty string here.
 */
fun String?.missionTitle(): String = when {
    this != null && startsWith("M1-", true) -> "Mission One"
    isMission2() -> "Mission2"
    else -> ""
}

suspend fun sendMessage(manager: AtmosManager, bundle: Intent) {
    // A null device type falls back to the M1 layout and sizes.
    val mode = manager.currentDeviceType.value ?: DeviceType.M1
    val id = bundle.getStringExtra("IDEN") ?: ""
    val title = bundle.getStringExtra("TITLE") ?: ""
    val subtitle = bundle.getStringExtra("SUBTITLE") ?: ""
    val message = bundle.getStringExtra("MESSAGE") ?: ""
    val date = bundle.getStringExtra("TIME") ?: ""
    val category = bundle.getIntExtra("CATEGORY", 0)
    val messageId = bundle.getIntExtra("MESSAGE_ID", 0)

    val infoCommand = SendMsgInfoCommand(mode).apply {
        writeInt(4, 1)
        writeInt(8, category)
        writeInt(12, messageId)
    }
    val infoResult =
        if (manager.readyForWrite) coroutineScope { manager.sendCommand(infoCommand) } else ByteArray(20) { 0 }
    Timber.d("Send MessageInfoResponse:  " + parseMessage(mode, infoResult) + "?.toCommandString()")

    // The M1 buffer holds 16 blocks of 16 bytes (256); the M2 buffer holds 6 blocks of 64 bytes
    // (384).
    val dataSize = when (mode) {
        DeviceType.M1 -> 256
        DeviceType.M2 -> 384
    }
    val dataResult = ByteArray(dataSize) { 0 }
    val blockSize = when (mode) {
        DeviceType.M1 -> 0x10.toByte()
        DeviceType.M2 -> 0x40.toByte()
    }
    val dataCommand = SendMsgDataCommand(mode, blockSize)
    // Each field is cut to at most 32 bytes so it fits its slot; shorter values leave the rest of
    // the slot zero.
    var idResult = id.toByteArray()
    if (idResult.size > 0x20) {
        idResult = idResult.copyOf(0x20)
    }
    Timber.d("ID : $id, ByteArray : ${idResult.toHexString()}")
    var titleResult = title.toByteArray()
    if (titleResult.size > 0x20) {
        titleResult = titleResult.copyOf(0x20)
    }
    Timber.d("Title : $title, ByteArray : ${titleResult.toHexString()}")

    var subtitleResult = subtitle.toByteArray()
    if (subtitleResult.size > 0x20) {
        subtitleResult = subtitleResult.copyOf(0x20)
    }
    Timber.d("Subtitle : $subtitle,  ByteArray = ${subtitleResult.toHexString()}")

    // The message cap matches its slot: 128 bytes at offset 96 for M1 (ending before the date at
    // 224), and 256 bytes at offset 128 for M2 (filling up to 384).
    val messageSize = when (mode) {
        DeviceType.M1 -> 0x80
        DeviceType.M2 -> 0x100
    }
    var messageResult = message.toByteArray()
    if (messageResult.size > messageSize) {
        messageResult = messageResult.copyOf(messageSize)
    }
    Timber.d("Message : $message, ByteArray = ${messageResult.toHexString()}")
    var dateResult = date.toByteArray()
    if (dateResult.size > 0x20) {
        dateResult = dateResult.copyOf(0x20)
    }
    Timber.d("MsgDate : $date, ByteArray = ${dateResult.toHexString()}")

    // Both layouts put id, title and subtitle at 0, 32 and 64; M2 moves the date to 96 and the
    // message after it.
    when (mode) {
        DeviceType.M1 -> {
            //ID
            idResult.copyInto(dataResult, 0, 0, idResult.size)
            //TITLE
            titleResult.copyInto(dataResult, 32, 0, titleResult.size)
            //SUB TITLE
            subtitleResult.copyInto(dataResult, 64, 0, subtitleResult.size)
            //MESSAGE
            messageResult.copyInto(dataResult, 96, 0, messageResult.size)
            //MSG DATE
            dateResult.copyInto(dataResult, 224, 0, dateResult.size)
        }
        DeviceType.M2 -> {
            //ID
            idResult.copyInto(dataResult, 0, 0, idResult.size)
            //TITLE
            titleResult.copyInto(dataResult, 32, 0, titleResult.size)
            //SUB TITLE
            subtitleResult.copyInto(dataResult, 64, 0, subtitleResult.size)
            //MSG DATE
            dateResult.copyInto(dataResult, 96, 0, dateResult.size)
            //MESSAGE
            messageResult.copyInto(dataResult, 128, 0, messageResult.size)
        }
    }
    Timber.d("data : ${dataResult.toHexString()}")
    // The payload is written in consecutive blocks of blockSize bytes
    val count = (dataResult.size / blockSize).toInt()
    for (i in 0 until count) {
        dataCommand.writeInt(2, i)
        dataCommand.writeInt(3, blockSize.toInt())
        // For example, M2 block 2 covers bytes 128 until 192.
        val block = dataResult.copyOfRange(i * blockSize, i * blockSize + blockSize)
        // The same command object is reused for every block, with the block placed from index 4 of
        // its data.
        block.copyInto(dataCommand.data, 4)
        Timber.d("Write Message Command $i, ${block.toHexString()}")
        if (manager.readyForWrite) {
            manager.writeCharacteristic?.let { characteristic ->
                if (characteristic.writeType != BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                }
                // If writeCharacteristic is null, the block is skipped without notice.
                manager.createWriteRequest(characteristic, dataCommand.data).with(manager.queue).enqueue()
            }
        }
    }
}

suspend fun <T> retryWithDefaultTimeout(block: suspend () -> T): T = retry(5_000L, block)

/**
 * The loop makes three attempts. Timeouts and UnexpectedResponseException are logged and retried,
 * while other exceptions propagate at once. With the 5,000 ms default, the call can wait about 15
 * seconds before throwing IOException.
 */
suspend fun <T> retry(timeoutMillis: Long, block: suspend () -> T): T {
    var count = 1

    while (count < 4) {
        try {
            return withTimeout(timeoutMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            val msg = "timeout(${e.localizedMessage})"
            Timber.e(e, msg)
        } catch (e: UnexpectedResponseException) {
            val msg = "checksum fail(${e.localizedMessage})"
            Timber.e(e, msg)
        }

        ++count
    }

    throw IOException("Maximum retries exceeded")
}
