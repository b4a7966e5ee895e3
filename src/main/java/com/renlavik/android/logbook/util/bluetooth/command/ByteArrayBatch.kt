/*
 * Splits a raw byte array into 1024-byte firmware blocks (65536 / 64), each tagged with the
 * address just past its last byte; an empty array gives no blocks.
 */
package com.renlavik.android.logbook.util.bluetooth.command

import kotlin.math.min

class ByteArrayBatch(val memoryStart: Int = 0, val rawData: ByteArray) {

    fun toBlocks(): List<FirmwareDataBlock> {
        val blocks = mutableListOf<FirmwareDataBlock>()
        val blockSize = (UShort.MAX_VALUE + 1u).toInt() / 64
        for (i in rawData.indices step blockSize) {
            val end = min(rawData.size - 1, i + blockSize - 1)
            val rawData = rawData.sliceArray(i..end)
            // For example, memoryStart 0x1000 and 2500 bytes give blocks of 1024, 1024 and 452
            // bytes ending at 0x1400, 0x1800 and 0x19c4.
            val t = memoryStart + i + rawData.size
            blocks.add(
                FirmwareDataBlock(
                    endAddress = t,
                    inputData = rawData
                )
            )
        }
        return blocks
    }
}
