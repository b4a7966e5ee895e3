/*
 * Splits up to 1024 bytes (M1) or 4096 bytes (M2) into AccessDataBlockCommand chunks of 16 or 64
 * bytes, and adds each chunk's checksum() into totalSize. buildInfoCommand then describes the
 * whole payload in a DataInfoCommand, using data and totalSize as init left them.
 */
package device.protocol

class ChunkedPayload(
    val deviceType: Mode,
    val startAddress: Int,
    inputData: ByteArray,
) {
    val data: ByteArray
    /**
     * Either mode yields at most 64 chunks (1024/16 or 4096/64), so each chunk's Byte index stays
     * within 0..63.
     */
    val chunks = ArrayList<AccessDataBlockCommand>()
    val totalSize: Int

    init {
        val inputSize = inputData.size

        val maxByteArraySize = when (deviceType) {
            Mode.M1 -> 1024
            Mode.M2 -> 4096
        }

        if (inputSize > maxByteArraySize) {
            throw IllegalArgumentException("input size too big: $inputSize")
        }

        this.data = inputData.copyOf()

        val defaultChunkSize = when (deviceType) {
            Mode.M1 -> 16
            Mode.M2 -> 64
        }

        val dataLastIndex = data.size - 1

        var sum = 0

        // Empty input gives the range 0..-1, so there are no chunks and totalSize is 0. M1 with 40
        // bytes yields chunks 0..15, 16..31 and 32..39; the last one reports size 8 but is padded
        // to 16.
        for (startIndex in 0..dataLastIndex step defaultChunkSize) {
            val endIndex = minOf(data.size - 1, startIndex + defaultChunkSize - 1)
            var chunkData = data.sliceArray(startIndex..endIndex)

            val index = chunks.size.toByte()
            val chunkSize = (1 + endIndex - startIndex).toByte()
            val command = AccessDataBlockCommand(deviceType, index, chunkSize)

            // short chunks are zero-padded to 16 bytes
            if (chunkData.size < 16) {
                val padded = ByteArray(16) { 0 }
                chunkData.copyInto(padded, 0)
                chunkData = padded
            }

            command.writeBytes(4, chunkData)

            sum += command.checksum()

            chunks.add(command)
        }

        this.totalSize = sum
    }

    fun buildInfoCommand(): DataInfoCommand {
        val size = data.size
        // For example, startAddress 2048 and 1000 bytes give 1048; any startAddress below
        // data.size throws.
        val address = startAddress - size

        if (address < 0) {
            throw IndexOutOfBoundsException("start address < 0: $address")
        }

        val command = DataInfoCommand(deviceType)

        command.writeInt(4, address)
        command.writeInt(8, size)
        command.writeInt(12, 1)
        command.writeInt(16, totalSize)

        return command
    }

}
