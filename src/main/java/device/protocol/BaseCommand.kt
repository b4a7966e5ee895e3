/*
 * Fixed-size command frame, zero-filled, with 20 bytes in mode M1 and 68 in M2. Bytes 0–1 hold the
 * command code, byte 2 a length and byte 3 a result code. Subclasses either build a fresh frame
 * from these header values or wrap received bytes of exactly the frame size. Multi-byte fields are
 * little-endian: the ByteOps helpers reverse bytes around the big-endian BigInteger and ByteBuffer
 * conversions, and the instance read and write methods delegate to them or repeat the same scheme.
 */
package device.protocol

import java.math.BigInteger
import java.nio.ByteBuffer

abstract class BaseCommand {
    //region Constructors
    constructor(deviceType: Mode) {
        this.deviceType = deviceType

        val size = when (deviceType) {
            Mode.M1 -> 20
            Mode.M2 -> 68
        }

        data = ByteArray(size) { 0 }
    }

    constructor(deviceType: Mode, command: ProtocolCommand, length: Byte, resultCode: Byte) : this(deviceType) {
        writeShort(0, command.value)
        data[3] = resultCode
        // A negative length, as subclasses pass with -1, leaves byte 2 at its zero fill instead of
        // writing 0xFF.
        if (length >= 0) {
            data[2] = length
        }
    }

    constructor(deviceType: Mode, data: ByteArray) : this(deviceType) {
        val size = when (deviceType) {
            Mode.M1 -> 20
            Mode.M2 -> 68
        }

        // The size must match the mode exactly; for example, a 20-byte array in mode M2 throws
        // here.
        if (data.size != size) {
            throw IllegalArgumentException("command size not fit except: $size, actual: ${data.size}")
        }

        // Copies into this frame's own buffer, so later changes to the caller's array do not reach
        // it.
        data.copyInto(this.data)
    }
    //endregion

    //region Reader Ops
    fun readByte(offset: Int): Byte {
        return data[offset]
    }

    fun readInt(offset: Int): Int {
        return ByteOps.readInt(offset, data)
    }

    fun readFloat(offset: Int): Float {
        val size = BleDataType.BleFloat.size

        // Bytes are stored least significant first, and reversing them gives the big-endian order
        // that ByteBuffer reads by default.
        val temp = data.sliceArray(offset..(offset + size - 1))
        temp.reverse()

        val buffer = ByteBuffer.wrap(temp)
        return buffer.float
    }

    fun readShort(offset: Int): Short {
        val size = BleDataType.BleShort.size

        val temp = data.sliceArray(offset..(offset + size - 1))
        temp.reverse()

        // BigInteger reads big-endian two's complement, so stored bytes 34 12 give 0x1234 and FF
        // FF gives -1.
        return BigInteger(temp).toShort()
    }

    fun readString(offset: Int, length: Int): String {
        val stringBytes = data.sliceArray(offset..(offset + length - 1))

        // Each byte becomes one char with no charset decoding, whereas writeString encodes UTF-8.
        val chars = CharArray(length)
        for (i in stringBytes.indices) {
            chars[i] = stringBytes[i].toChar()
        }

        return String(chars)
    }
    //endregion

    //region Writer Ops
    fun writeInt(offset: Int, value: Int) {
        return ByteOps.writeInt(offset, value, data)
    }

    fun writeShort(offset: Int, value: Short) {
        return ByteOps.writeShort(data, offset, value)
    }

    fun writeBytes(offset: Int, value: ByteArray) {
        return ByteOps.writeBytes(offset, data, value)
    }
    //endregion

    //region Containers
    val deviceType: Mode
    /**
     * Buffer sized by deviceType at construction; every offset indexes into it, and reads or
     * writes past its end throw.
     */
    val data: ByteArray
    //endregion

    //region Byte ops
    object ByteOps {
        fun readInt(offset: Int, data: ByteArray): Int {
            val size = BleDataType.BleInt.size

            val temp = data.sliceArray(offset..(offset + size - 1))
            temp.reverse()

            return BigInteger(temp).toInt()
        }

        fun writeBytes(offset: Int, target: ByteArray, value: ByteArray) {
            // copyInto throws IndexOutOfBoundsException when value does not fit between offset and
            // the end of target.
            value.copyInto(target, offset)
        }

        fun writeFloat(target: ByteArray, offset: Int, value: Float) {
            val size = BleDataType.BleFloat.size

            val bytes = ByteBuffer.allocate(size).putFloat(value).array()
            // putFloat writes big-endian IEEE 754 bytes, and reversing them stores the float
            // little-endian to match readFloat.
            bytes.reverse()

            writeBytes(offset, target, bytes)
        }

        fun writeInt(offset: Int, value: Int, target: ByteArray) {
            // Swapping and then writing big-endian yields little-endian bytes, so 0x01020304 is
            // stored as 04 03 02 01.
            val swapped = Integer.reverseBytes(value)
            val buffer = ByteBuffer.allocate(BleDataType.BleInt.size)
            buffer.putInt(swapped)

            writeBytes(offset, target, buffer.array())
        }

        fun writeShort(target: ByteArray, offset: Int, value: Short) {
            val swapped = java.lang.Short.reverseBytes(value)
            val buffer = ByteBuffer.allocate(BleDataType.BleShort.size)
            buffer.putShort(swapped)

            for (byte in buffer.array()) {

            }

            writeBytes(offset, target, buffer.array())
        }

        fun writeString(target: ByteArray, offset: Int, value: String) {
            // A non-ASCII character takes several bytes, and no length prefix or terminator is
            // written.
            val stringBytes = value.toByteArray(Charsets.UTF_8)
            writeBytes(offset, target, stringBytes)
        }
    }
    //endregion
}
