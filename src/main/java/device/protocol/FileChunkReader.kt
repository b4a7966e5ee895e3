/*
 * Reads a file in buffer-sized pieces of 1024 bytes for M1 or 4096 for M2, yielding each piece
 * with the channel position after that read. hasNext does the reading, so each next must follow
 * exactly one hasNext. The object is its own iterator, which allows only one pass.
 */
package device.protocol

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class FileChunkReader(deviceType: Mode, val index: Int, file: File) : Iterable<Pair<Long, ByteArray>>, Iterator<Pair<Long, ByteArray>> {

    val channel by lazy { FileInputStream(file).channel }

    private val bufferSize = when(deviceType) {
        Mode.M1 -> 1024
        Mode.M2 -> 4096
    }

    private val buffer = ByteBuffer.allocate(bufferSize)

    override fun hasNext(): Boolean {
        return channel.read(buffer) != -1
    }

    override fun iterator(): Iterator<Pair<Long, ByteArray>> {
        return this
    }

    override fun next(): Pair<Long, ByteArray> {
        val offset = channel.position()

        val byteArray = ByteArray(buffer.position())

        buffer.flip()

        buffer.get(byteArray)

        buffer.clear()

        return Pair(offset, byteArray)
    }
}
