package com.renlavik.android.logbook.util.bluetooth.command

/**
 * Maps each protocol action to the 16-bit code stored little-endian in the first two bytes of a
 * command. findByValue returns null for an unknown code, and sameAction is false for null.
 */
enum class Action(val value: Short) {
    SyncStart(0x03f2),
    SetTime(0x03f5),
    SyncEnd(0x03fc),
    PairSuccess(0x03fd),
    GetDeviceData(0x04b3),
    GetChecksum(0x04b4),
    DataInfoRequest(0x04b5),
    DataInfoResponse(0x04b6),
    AccessDataBlock(0x04b7),
    SendMsgData(0x0516),
    SendMsgInfo(0x0517),
    MsgInfoResponse(0x0518),
    SendGpsData(0x0578),
    ResetDevice(0x2328);

    fun sameAction(shortValue: Short?) = value == shortValue

    companion object {
        fun findByValue(value: Short) = values().find { it.value == value }
    }
}
