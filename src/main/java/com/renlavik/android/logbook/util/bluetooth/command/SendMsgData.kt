/*
 * Builds and sends message packets for the watch. sendToWatch reads five string extras from the
 * Intent, encodes each as UTF-8 cut to its slot size, and lays them into one 256-byte buffer. It
 * then walks the buffer in 16-byte chunks, writing each chunk into one reused SendMsgData command
 * before passing it to manager.lowPriorityWriteOnly. The work runs in a GlobalScope.async
 * coroutine that is never awaited, so the method returns true at once.
 */
package com.renlavik.android.logbook.util.bluetooth.command

import android.content.Intent
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import timber.log.Timber

class SendMsgData: BleCommand {

    constructor(source: ByteArray) : super(source)

    constructor(index: Byte, length: Byte) : super(Action.SendMsgData, index, length)

    override fun toCommandString(): String {
        // The index is printed as two digits and the length in a width of two: for example, index
        // 3 and length 16 give SendMsgData(03)length: 16.
        val index = BleCommand.readIndex(rawBytes)
        val strFormatted = String.format("%02d", index)
        val length = readLength()
        val lengthFormatted = String.format("%2d", length)
        return "SendMsgData($strFormatted)length: $lengthFormatted"
    }

    companion object {
        fun newSendMsgDataCommand(index: Byte, length: Byte): SendMsgData = SendMsgData(index, length)

        fun writeData(command: SendMsgData, data: ByteArray) {
            // 16바이트보다 짧은 데이터는 나머지를 0으로 채웁니다.
            val paddedData: ByteArray =
                    if (data.size < 16)
                        ByteArray(16) { 0x00 }.also {
                            data.copyInto(it)
                        }
            else data

            // Data of 16 bytes or more is passed unchanged; for example, 5 bytes become 16 with 11
            // trailing zeros.
            BleCommand.writeData(command.rawBytes, paddedData)
        }

        fun sendToWatch(manager: AtmosManager, intent: Intent): Boolean {
            GlobalScope.async {
                // Each extra is required: a missing one throws inside the coroutine before any
                // chunk is sent, and the caller never sees it.
                val ID = intent.getStringExtra("IDEN")!!
                val title = intent.getStringExtra("TITLE")!!
                val subtitle = intent.getStringExtra("SUBTITLE")!!
                val message = intent.getStringExtra("MESSAGE")!!
                val msgDate = intent.getStringExtra("TIME")!!

                val data = ByteArray(256) {0x00}

                var command = SendMsgData.newSendMsgDataCommand(0, 16)

                fun String.toFixedSizeByteArray(size: Int): ByteArray {
                    val bytes = this.toByteArray(charset = Charsets.UTF_8)
                    // Longer encodings are cut to size; shorter ones stay short, so the rest of
                    // their slot keeps the 0x00 fill.
                    return if (bytes.size > size) bytes.copyOf(size) else bytes
                }

                val idToByteArray = ID.toFixedSizeByteArray(32)
                Timber.d("ID ByteArray : ${idToByteArray.toHexString()}")

                val tilteToByteArray = title.toFixedSizeByteArray(32)
                Timber.d("Title ByteArray : ${tilteToByteArray.toHexString()}")

                val subtitleToByteArray = subtitle.toFixedSizeByteArray(32)
                Timber.d("Subtitle ByteArray = ${subtitleToByteArray.toHexString()}")

                val messageToByteArray = message.toFixedSizeByteArray(128)
                Timber.d("Message ByteArray = ${messageToByteArray.toHexString()}")

                val msgDateToByteArray = msgDate.toFixedSizeByteArray(32)
                Timber.d("MsgDate ByteArray = ${msgDateToByteArray.toHexString()}")

                // The slots are ID 0–31, title 32–63, subtitle 64–95, message 96–223 and date
                // 224–255; together they fill all 256 bytes.
                idToByteArray.copyInto(data, 0, 0, idToByteArray.size)
                tilteToByteArray.copyInto(data, 32, 0, tilteToByteArray.size)
                subtitleToByteArray.copyInto(data, 64, 0, subtitleToByteArray.size)
                messageToByteArray.copyInto(data, 96, 0, messageToByteArray.size)
                msgDateToByteArray.copyInto(data, 224, 0, msgDateToByteArray.size)

                Timber.d("data : ${ data.toHexString()}")

                // 256바이트 데이터를 16바이트씩 16개 패킷으로 나누어 전송
                for (i in 0..15) {
                    command.writeInt(2, i)
                    command.writeInt(3, 16)
                    // Chunk i covers bytes i*16 to i*16+15: for example, i = 6 takes bytes 96–111,
                    // the start of the message.
                    val bytesToWrite = data.copyOfRange(i*16, i*16+16)
                    command.writeByteArray(4, bytesToWrite)

                    Timber.d("Write Message Command ${i}, ${bytesToWrite.toHexString()}")

                    manager.lowPriorityWriteOnly(command, 1)
                }
            }

            return true
        }
    }
}
