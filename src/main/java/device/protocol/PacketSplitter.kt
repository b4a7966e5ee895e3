/*
 * Cuts a byte array into consecutive device-sized chunks of 1024 bytes for M1 or 4096 for M2. Each
 * chunk is wrapped in a payload tagged with an address derived from the base offset; empty input
 * gives an empty list.
 */
package device.protocol

import java.util.ArrayList

class PacketSplitter(
    private val deviceType: Mode,
    private val offset: Int,
    private val rawData: ByteArray
) {
    fun split(): ArrayList<ChunkedPayload> {
        val payloads = ArrayList<ChunkedPayload>()

        val step = when (deviceType) {
            Mode.M1 -> 1024
            Mode.M2 -> 4096
        }

        (rawData.indices step step).forEach { start ->
            val endIndex = Math.min(rawData.lastIndex, start + step - 1)

            var chunk = rawData.sliceArray(start..endIndex)
            // Only M2 pads its final short chunk with 0xFF to a full 4096 bytes; an M1 final chunk
            // stays short.
            if (deviceType == Mode.M2 && chunk.size < step) {
                chunk = chunk.plus(ByteArray(step - chunk.size) { 0xFF.toByte() })
            }

            val payloadOffset = offset + start
            // startAddress is the chunk's end: for M2 with offset 0 and 5000 bytes, the chunks get
            // 4096 and 8192.
            payloads.add(ChunkedPayload(deviceType = deviceType, startAddress = payloadOffset + chunk.size, inputData = chunk))
        }

        return payloads
    }
}
