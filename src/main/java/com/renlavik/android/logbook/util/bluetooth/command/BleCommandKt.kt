/*
 * Extension helpers on raw byte arrays: they turn a received frame into its typed command by
 * action code, format bytes as hex, and split an array into fixed-size chunks.
 */
@file:JvmName("BleCommandKt")

package com.renlavik.android.logbook.util.bluetooth.command

fun ByteArray.toBleCommand(): BleCommand? {
    val action = BleCommand.readAction(this)
    // An action code that is not in Action gives null rather than a command.
    return when (Action.findByValue(action)) {
        Action.SyncStart -> SyncStart(this)
        Action.SyncEnd -> SyncEnd(this)
        Action.GetDeviceData -> GetDeviceData(this)
        Action.GetChecksum -> GetChecksum(this)
        Action.DataInfoRequest -> DataInfoRequest(this)
        Action.DataInfoResponse -> DataInfoResponse(this)
        Action.AccessDataBlock -> AccessDataBlock(this)
        Action.SetTime -> SetTime(this)
        Action.ResetDevice -> ResetDevice(this)
        Action.PairSuccess -> PairSuccess(this)
        Action.SendMsgData -> SendMsgData(this)
        Action.SendMsgInfo -> SendMsgInfo(this)
        Action.MsgInfoResponse -> MsgInfoResponse(this)
        Action.SendGpsData -> SendGpsData(this)
        else -> null
    }
}

/**
 * Writes two lowercase hex digits per byte, so 20 bytes give a 40-character string.
 */
fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }

fun ByteArray.chunked(size: Int): List<ByteArray> {
    require(size > 0)

    val n = count()
    // Capacity rounds up, but the loop drops a trailing partial chunk. For 10 bytes and size 4 the
    // result is two chunks, bytes 0–3 and 4–7.
    val list = ArrayList<ByteArray>(n / size + if (n % size == 0) 0 else 1)
    var i = 0
    while (i < n) {
        val rangeEnd = minOf(i + size, n)
        // A trailing partial chunk is dropped
        if (rangeEnd - i < size) {
            break
        }
        list.add(sliceArray(i until rangeEnd))
        i += size
    }
    return list
}
