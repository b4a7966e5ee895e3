package com.renlavik.android.logbook.util.bluetooth.command

/**
 * 데이터 타입과 길이를 정의한 enum class
 */
enum class DataType(val size: Int) {

    /**
     * ASCII type string for single character
     */
    BleAscii(1),

    /**
     * Byte type number 8bit, signed & unsigned
     */
    BleByte(1),

    /**
     * bool type
     */
    BleBoolean(1),

    /**
     * short type number 16bit, signed & unsigned
     */
    BleShort(2),

    /**
     * int type number 32bit, signed & unsigned
     */
    BleInt(4),

    /**
     * 16 Bytes All data
     */
    BleAllData(16);
}
