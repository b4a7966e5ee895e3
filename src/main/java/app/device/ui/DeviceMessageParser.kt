/*
 * Decodes raw device messages into typed command objects and supplies two byte helpers.
 * parseMessage reads a short command id from the head of the message and matches it against the
 * ProtocolCommand values. It then builds the matching command class from the full message and the
 * device mode. toHexString renders bytes as text, and splitBlocks cuts a byte array into fixed
 * 64-byte chunks.
 */
package app.device.ui

import java.math.BigInteger
import device.protocol.AccessDataBlockCommand
import device.protocol.BaseCommand
import device.protocol.BleDataType
import device.protocol.BootFileCommand
import device.protocol.DataInfoCommand
import device.protocol.GetDeviceDataCommand
import device.protocol.GetGoalsCommand
import device.protocol.GetEvnoTorCommand
import device.protocol.GetInUseWatchfaceCommand
import device.protocol.GetPersonalInfoCommand
import device.protocol.Mode
import device.protocol.PayloadCommand
import device.protocol.ProtocolCommand
import device.protocol.RawCommand
import device.protocol.ReplyTidalDataCommand
import device.protocol.ReplyWeatherDataCommand
import device.protocol.RequestTidalDataCommand
import device.protocol.ResetDeviceCommand
import device.protocol.SaveHealthDataCommand
import device.protocol.SendGpsDataCommand
import device.protocol.SendMsgDataCommand
import device.protocol.SendMsgInfoCommand
import device.protocol.SetCustomWatchfaceDetailCommand
import device.protocol.SetFileRequestCommand
import device.protocol.SetGoalsCommand
import device.protocol.SetGpsCommand
import device.protocol.SetEvnoTorCommand
import device.protocol.SetInUseWatchfaceCommand
import device.protocol.SetPersonalInfoCommand
import device.protocol.SetResetWatchfaceCommand
import device.protocol.SourceCommand
import device.protocol.SourceCommandFour
import device.protocol.SourceCommandThree
import device.protocol.SourceCommandTwo
import device.protocol.SyncEndCommand
import device.protocol.SyncStartCommand
import device.protocol.SyncTimeCommand
import device.protocol.UploadCustomWatchfaceCommand

// The command id is read from the leading bytes of the message, stored in reversed byte order.
fun parseMessage(deviceType: Mode, bytes: ByteArray): BaseCommand? {
    // Covers the first BleShort.size bytes. A message shorter than that makes sliceArray throw
    // IndexOutOfBoundsException rather than return null.
    val range = IntRange(0, 0 + BleDataType.BleShort.size - 1)
    val data = bytes.sliceArray(range)
    // BigInteger reads big-endian two's complement, so the wire order is flipped first: head bytes
    // 0x01 0x00 become 0x00 0x01 and yield id 1.
    data.reverse()
    // toShort keeps the low 16 bits, and the value is signed, so head bytes 0xFF 0xFF give -1.
    val value = BigInteger(data).toShort()
    // An id that matches no constant yields null, and the function returns null. The when is used
    // as an expression, so it must cover every constant, and each new ProtocolCommand value needs
    // its own branch here.
    return when (ProtocolCommand.values().find { it.value == value }) {
        // Every branch passes the whole message, id bytes included, along with the unchanged mode.
        ProtocolCommand.SyncStart -> {
            SyncStartCommand(deviceType, bytes)
        }
        ProtocolCommand.SyncTime -> {
            SyncTimeCommand(deviceType, bytes)
        }
        ProtocolCommand.SyncEnd -> {
            SyncEndCommand(deviceType, bytes)
        }
        // Several ids, this one among them, map to generic classes (RawCommand, the SourceCommand
        // variants, PayloadCommand) instead of a dedicated command type.
        ProtocolCommand.PairSuccess -> {
            RawCommand(deviceType, bytes)
        }
        ProtocolCommand.GetDeviceData -> {
            GetDeviceDataCommand(deviceType, bytes)
        }
        ProtocolCommand.GetChecksum -> {
            SourceCommandThree(deviceType, bytes)
        }
        ProtocolCommand.AccessDataBlock -> {
            AccessDataBlockCommand(deviceType, bytes)
        }
        ProtocolCommand.DataInfoRequest -> {
            DataInfoCommand(deviceType, bytes)
        }
        ProtocolCommand.DataInfoResponse -> {
            SourceCommand(deviceType, bytes)
        }
        ProtocolCommand.SendMsgData -> {
            SendMsgDataCommand(deviceType, bytes)
        }
        ProtocolCommand.SendMsgInfo -> {
            SendMsgInfoCommand(deviceType, bytes)
        }
        ProtocolCommand.MsgInfoResponse -> {
            SourceCommandFour(deviceType, bytes)
        }
        ProtocolCommand.BootFile -> {
            BootFileCommand(deviceType, bytes)
        }
        ProtocolCommand.SendGpsData -> {
            SendGpsDataCommand(deviceType, bytes)
        }
        ProtocolCommand.SetFileRequest -> {
            SetFileRequestCommand(deviceType, bytes)
        }
        ProtocolCommand.SetFileResponse -> {
            SourceCommandTwo(deviceType, bytes)
        }
        ProtocolCommand.GetEvnoTor -> {
            GetEvnoTorCommand(deviceType, bytes)
        }
        ProtocolCommand.SetEvnoTor -> {
            SetEvnoTorCommand(deviceType, bytes)
        }
        ProtocolCommand.GetPersonalInfo -> {
            GetPersonalInfoCommand(deviceType, bytes)
        }
        ProtocolCommand.SetPersonalInfo -> {
            SetPersonalInfoCommand(deviceType, bytes)
        }
        ProtocolCommand.GetGoals -> {
            GetGoalsCommand(deviceType, bytes)
        }
        ProtocolCommand.SetGoals -> {
            SetGoalsCommand(deviceType, bytes)
        }
        ProtocolCommand.SaveHealthData -> {
            SaveHealthDataCommand(deviceType, bytes)
        }
        ProtocolCommand.UploadCustomWatchface -> {
            UploadCustomWatchfaceCommand(deviceType, bytes)
        }
        ProtocolCommand.SetCustomWatchfaceDetail -> {
            SetCustomWatchfaceDetailCommand(deviceType, bytes)
        }
        ProtocolCommand.SetInUseWatchface -> {
            SetInUseWatchfaceCommand(deviceType, bytes)
        }
        ProtocolCommand.GetInUseWatchface -> {
            GetInUseWatchfaceCommand(deviceType, bytes)
        }
        ProtocolCommand.SetResetWatchface -> {
            SetResetWatchfaceCommand(deviceType, bytes)
        }
        ProtocolCommand.RequestWeatherData -> {
            PayloadCommand(deviceType, bytes)
        }
        ProtocolCommand.ReplyWeatherData -> {
            ReplyWeatherDataCommand(deviceType, bytes)
        }
        ProtocolCommand.RequestTidalData -> {
            RequestTidalDataCommand(deviceType, bytes)
        }
        ProtocolCommand.ReplyTidalData -> {
            ReplyTidalDataCommand(deviceType, bytes)
        }
        ProtocolCommand.ResetDevice -> {
            ResetDeviceCommand(deviceType, bytes)
        }
        ProtocolCommand.SetGPS -> {
            SetGpsCommand(deviceType, bytes)
        }
        null -> null
    }
}

/**
 * Writes two lowercase hex digits per byte with no separator. A negative byte prints as its
 * unsigned value, so [0x0A, -1] becomes "0aff".
 */
fun ByteArray.toHexString(): String {
    return joinToString("") { "%02x".format(it) }
}


// Splits the data into consecutive 64-byte blocks; a trailing partial block is not included.
fun splitBlocks(data: ByteArray): ArrayList<ByteArray> {
    val blockSize = 64
    var i = 0
    val n = data.count()
    // Capacity rounds up for a partial tail, so for n = 130 it is 3, although only 2 blocks are
    // added.
    val blocks = ArrayList<ByteArray>(n / blockSize + if (n % blockSize == 0) 0 else 1)
    while (i in 0 until n) {
        val remaining = n - i
        // end is the smaller of i + 64 and n.
        val end = i + if (blockSize <= remaining) blockSize else remaining
        // Stops at the first short chunk: for n = 130, blocks 0..63 and 64..127 are taken, then at
        // i = 128 only 2 bytes remain and the loop breaks. Empty input gives an empty list.
        if (blockSize > end - i) {
            break
        }
        blocks.add(data.sliceArray(i until end))
        i += blockSize
    }
    return blocks
}
