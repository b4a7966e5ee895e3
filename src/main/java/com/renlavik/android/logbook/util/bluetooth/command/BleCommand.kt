/*
 * Holds one 20-byte Bluetooth command frame and the codec for its fields: a little-endian action
 * code at bytes 0 and 1, an index at byte 2, a length at byte 3 and 16 data bytes at 4 through 19.
 * A subclass either wraps received bytes through setCommand or builds a frame from an action, then
 * reads and writes typed fields through the instance methods. Those methods forward to companion
 * functions that work on any byte array. Multi-byte numbers are written by byte-reversing into a
 * big-endian buffer and read by reversing a slice into BigInteger, so both directions agree on
 * little-endian order.
 */
package com.renlavik.android.logbook.util.bluetooth.command

import java.math.BigInteger
import java.nio.ByteBuffer

sealed class BleCommand {
    /**
     * Starts all zero, so any field that is never written is sent as zero.
     */
    val rawBytes = ByteArray(COMMAND_SIZE) { 0x00 }

    constructor(source: ByteArray) {
        setCommand(source)
    }

    /**
     * Writes the action code and the length. The index is written only when non-negative, so the
     * default -1, or any byte value above 127, leaves byte 2 at zero.
     */
    constructor(action: Action, index: Byte = -1, length: Byte) : super() {
        writeShort(ACTION_START, action.value)
        writeByte(LENGTH_START, length)
        if (index >= 0) writeByte(INDEX_START, index)
    }

    fun setCommand(source: ByteArray) = setCommand(rawBytes, source)

    abstract fun toCommandString(): String

    fun readAction() = readAction(rawBytes)

    fun readIndex() = readIndex(rawBytes)

    fun readLength() = readLength(rawBytes)

    fun readByteArray(start: Int, end: Int) = getSliceArray(rawBytes, start, end)

    fun readByte(index: Int) = readByte(rawBytes, index)

    fun readData() = readData(rawBytes)

    fun readCharArray(start: Int, length: Int) = readCharArray(rawBytes, start, length)

    fun readString(start: Int, length: Int) =
        readAsciiString(rawBytes, start, length)

    fun readBoolean(index: Int) = readBoolean(rawBytes, index)

    fun readShort(start: Int) = readShort(rawBytes, start)

    fun readInt(start: Int) = readInt(rawBytes, start)

    fun writeByte(index: Int, data: Byte) = writeByte(rawBytes, index, data)

    fun writeByteArray(start: Int, source: ByteArray) = writeByteArray(
        rawBytes,
        start,
        source
    )

    fun writeData(data: ByteArray) = writeData(rawBytes, data)

    fun writeCharArray(start: Int, source: CharArray) = writeCharArray(
        rawBytes,
        start,
        source
    )

    fun writeString(start: Int, string: String) = writeAsciiString(rawBytes, start, string)

    fun writeBoolean(index: Int, data: Boolean) = writeBoolean(rawBytes, index, data)

    fun writeShort(start: Int, data: Short) = writeShort(rawBytes, start, data)

    fun writeInt(start: Int, data: Int) = writeInt(rawBytes, start, data)

    companion object {
        const val COMMAND_SIZE = 0x0014
        private const val ACTION_START = 0x0000
        const val INDEX_START = 0x0002
        const val LENGTH_START = 0x0003
        const val DATA_START = 0x0004
        const val FULL_DATA_SIZE = 0x0010
        const val DATETIME_START = 0x00e0
        const val TITLE_START = 0x0020
        const val SUBTITLE_START = 0x0040
        const val MESSAGE_START = 0x0060

        const val APP_ID_START = Long.SIZE_BYTES * 0

        fun setCommand(target: ByteArray, source: ByteArray) {
            // Rejects any source that is not exactly 20 bytes, so the whole frame is replaced
            // rather than partly overwritten.
            if (source.count() != COMMAND_SIZE) {
                throw IllegalArgumentException("command size not fit")
            }
            source.copyInto(target)
        }

        fun readAction(target: ByteArray) = readShort(target, 0)

        fun readIndex(target: ByteArray) = readByte(target, 2)

        fun readLength(target: ByteArray) = readByte(target, 3)

        // The end index is inclusive, so start..end yields end - start + 1 bytes, and callers pass
        // start + length - 1.
        private fun getSliceArray(target: ByteArray, start: Int, end: Int) =
            target.sliceArray(start..end)

        // Values are stored little-endian
        private fun readBigInt(target: ByteArray, start: Int, end: Int) =
            getSliceArray(target, start, end).reversedArray().run { BigInteger(this) }

        fun readByte(target: ByteArray, index: Int): Byte = target[index]

        // Returns bytes 4 through 19, the 16-byte data area.
        fun readData(target: ByteArray) = getSliceArray(target, DATA_START, COMMAND_SIZE - 1)

        fun readCharArray(
            target: ByteArray,
            start: Int,
            length: Int
        ): CharArray {
            val byteArray = getSliceArray(target, start, start + length - 1)
            // Makes one char per byte with no decoding, so multi-byte UTF-8 text is not
            // reassembled here; readUtf8String decodes instead.
            return CharArray(length) { byteArray[it].toChar() }
        }

        fun readAsciiString(
            target: ByteArray,
            start: Int,
            length: Int
        ) = String(readCharArray(target, start, length))

        fun readUtf8String(
            target: ByteArray,
            start: Int,
            length: Int
        ): String {
            val byteArray = getSliceArray(target, start, start + length - 1)
            return String(byteArray, Charsets.UTF_8)
        }

        // Any non-zero byte counts as true.
        fun readBoolean(target: ByteArray, index: Int) = readByte(target, index).toInt() != 0

        // For example, bytes f2 03 reverse to 03 f2, which BigInteger reads as 0x03f2 (SyncStart).
        // BigInteger treats the top bit as a sign, and toShort keeps the low 16 bits.
        fun readShort(target: ByteArray, start: Int) = readBigInt(
            target,
            start,
            start + DataType.BleShort.size - 1
        ).toShort()

        fun readInt(target: ByteArray, start: Int) = readBigInt(
            target,
            start,
            start + DataType.BleInt.size - 1
        ).toInt()

        fun writeByte(target: ByteArray, index: Int, data: Byte) {
            target[index] = data
        }

        fun writeByteArray(target: ByteArray, start: Int, source: ByteArray) {
            source.copyInto(target, start)
        }

        fun writeData(target: ByteArray, data: ByteArray) {
            // Data over 16 bytes throws. Shorter data overwrites only its own length from byte 4
            // and leaves the rest of the data area as it was.
            if (data.count() > FULL_DATA_SIZE) {
                throw IllegalArgumentException("data too big: ${data.count()}")
            }
            writeByteArray(target, DATA_START, data)
        }

        fun writeCharArray(
            target: ByteArray,
            start: Int,
            source: CharArray
        ) {
            // Keeps only the low 8 bits of each char code, so a char above 0xFF is stored as its
            // low byte alone.
            val byteArray = ByteArray(source.size) { source[it].code.toByte() }
            writeByteArray(target, start, byteArray)
        }

        fun writeAsciiString(
            target: ByteArray,
            start: Int,
            string: String
        ) {
            val charArray = string.toCharArray()
            writeCharArray(
                target, start,
                charArray
            )
        }

        fun writeUtf8String(
            target: ByteArray,
            start: Int,
            string: String
        ) {
            // UTF-8 may use several bytes per character, so the bytes written can outnumber
            // string.length.
            val byteArray = string.toByteArray(charset("UTF-8"))
            writeByteArray(target, start, byteArray)
        }

        fun writeBoolean(target: ByteArray, index: Int, data: Boolean) {
            writeByte(target, index, (if (data) 1 else 0).toByte())
        }

        fun writeShort(target: ByteArray, start: Int, data: Short) {
            // Reversing the value and then putting it into the big-endian ByteBuffer yields
            // little-endian bytes, so 0x03f2 becomes f2 03.
            val reversedData = java.lang.Short.reverseBytes(data)
            val byteArray = ByteBuffer.allocate(DataType.BleShort.size)
                .putShort(reversedData).array()
            writeByteArray(target, start, byteArray)
        }

        fun writeInt(target: ByteArray, start: Int, data: Int) {
            // Uses the same scheme over four bytes, so 0x01020304 is written as 04 03 02 01.
            val reversedData = Integer.reverseBytes(data)
            val byteArray = ByteBuffer.allocate(DataType.BleInt.size)
                .putInt(reversedData).array()
            writeByteArray(target, start, byteArray)
        }

        // Predefined values for the length byte: 0, 4, 8, 12 and 16.
        const val LENGTH_0: Byte = 0x00
        const val LENGTH_4 = 4.toByte()
        const val LENGTH_8 = (Long.SIZE_BYTES + 0).toByte()
        const val LENGTH_12 = (Long.SIZE_BYTES + 4).toByte()
        const val LENGTH_16 = (Long.SIZE_BYTES * 2).toByte()
    }
}
