/*
 * Reads a file in chunks of up to MAX_DATA_BLOCK bytes and turns them into FirmwareDataBlock
 * objects. The batch is its own iterator, so it can be walked only once. hasNext does the read
 * into the shared buffer and next drains it, so the two calls must alternate.
 */
package com.renlavik.android.logbook.util.bluetooth.command

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class FirmwareBatch(
    val memoryStart: Int = 0,
    val file: File
) : Iterable<Pair<Long, ByteArray>>, Iterator<Pair<Long, ByteArray>> {
    val channel: FileChannel = FileInputStream(file).channel
    val buffer: ByteBuffer = ByteBuffer.allocate(FirmwareDataBlock.MAX_DATA_BLOCK)

    override fun iterator(): Iterator<Pair<Long, ByteArray>> = this
    override fun hasNext(): Boolean = channel.read(buffer) != -1

    /**
     * The key is the channel position after the read, which is the chunk's end offset. A 2500-byte
     * file gives keys 1024, 2048 and 2500.
     */
    override fun next(): Pair<Long, ByteArray> = channel.position().let {
        // Sized to the bytes read, so a short last chunk gives a shorter array.
        it to ByteArray(buffer.position()).apply {
            buffer.flip()
            buffer.get(this)
            buffer.clear()
        }
    }

    fun close() = channel.close()

    companion object {
        fun getBlocksAndClose(batch: FirmwareBatch): List<FirmwareDataBlock> = batch.run {
            mutableListOf<FirmwareDataBlock>().also { blocks ->
                batch.forEach {
                    blocks += FirmwareDataBlock(memoryStart + it.first.toInt(), it.second)
                }
                batch.close()}
        }
    }
}
