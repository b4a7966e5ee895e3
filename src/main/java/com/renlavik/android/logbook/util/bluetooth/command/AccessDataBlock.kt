/*
 * Builds and reads the access-data-block command, a 20-byte frame tagged with the AccessDataBlock
 * action plus an index byte, a length byte and a 16-byte data area. Data is zero-padded to 16
 * bytes on write, and the data area is summed as unsigned bytes for display.
 */
package com.renlavik.android.logbook.util.bluetooth.command

class AccessDataBlock : BleCommand {

    constructor(source: ByteArray) : super(source)

    constructor(index: Byte, length: Byte) : super(Action.AccessDataBlock, index, length)

    override fun toCommandString(): String {
        val index = String.format("%2d", readIndex())
        val length = String.format("%2d", readLength())
        // Each of the 16 bytes adds 0 to 255, so the sum ranges from 0 to 4080 and fits the
        // four-digit width.
        val sum = String.format("%4d", readDataSum())
        return "AccessDataBlock($index): length: $length, sum: $sum"
    }

    fun readDataSum() = readDataSum(this)

    companion object {
        fun newAccessDataBlockCommand(
            index: Byte,
            length: Byte,
            data: ByteArray
        ): AccessDataBlock {
            val command = AccessDataBlock(index, length)
            writeData(command, data)
            return command
        }

        fun readDataSum(command: AccessDataBlock): Int {
            var sum = 0
            // Covers bytes 4 through 19, the whole data area, whatever the length byte says.
            for (i in DATA_START until DATA_START + FULL_DATA_SIZE) {
                sum += command.readByte(i).toInt() and 0xff
            }
            return sum
        }

        fun writeData(command: AccessDataBlock, data: ByteArray) {
            // Short data is zero-padded to the full data block size
            val nData = if (data.size < FULL_DATA_SIZE) {
                val newData = ByteArray(FULL_DATA_SIZE) { 0x00 }
                data.copyInto(newData)
                newData
            } else {
                data
            }
            writeData(command.rawBytes, nData)
        }
    }
}
