package com.renlavik.android.logbook.util.bluetooth.command

import kotlin.math.min

/**
 * [endAddress] 지점까지의 최대 1kBytes 데이터 블록, 16bytes 커맨드 블록
 *
 * @param endAddress 데이터가 쓰여질 곳의 끝 주소
 * @param inputData 주소 내용을 채워넣을 데이터
 */
class FirmwareDataBlock(val endAddress: Int, inputData: ByteArray) {
    companion object {
        /**
         * Each block carries at most 1 KiB, which is 64 access commands of 16 bytes each.
         */
        const val MAX_DATA_BLOCK: Int = 1024 * 1

        /** Firmware image split into 1 KiB blocks written from address [start]. */
        fun newOtaDataBlocks(data: ByteArray, start: Int = 0) = ByteArrayBatch(start, data).toBlocks()

        /** My-list records split into 1 KiB blocks written from address [start]. */
        fun newMyListDataBlocks(data: ByteArray, start: Int = 0) = ByteArrayBatch(start, data).toBlocks()

        /** Ephemeris data split into 1 KiB blocks written from address [start]. */
        fun newEphemerisDataBlocks(start: Int, data: ByteArray) = ByteArrayBatch(start, data).toBlocks()
    }

    init {
        if (inputData.size > MAX_DATA_BLOCK) {
            throw IllegalArgumentException("input size too big: ${inputData.size}")
        }
    }

    /**
     * 전체 데이터 내용
     */
    val data = inputData.copyOf()

    /**
     * 전체 명령어 리스트
     */
    val commandList: ArrayList<AccessDataBlock> = ArrayList()

    /**
     * 데이터 체크섬
     */
    val checksum: Int

    init {
        var sum = 0
        // Splits the data into 16-byte slices; a 20-byte input gives slices 0..15 and 16..19.
        for (i in 0 until data.size step 16) {
            val endOfIndex = min(data.size - 1, i + 16 - 1)
            val dataRange = i..endOfIndex
            // The index and size are passed as Byte, which is enough for 64 slices of at most 16
            // bytes.
            val command = AccessDataBlock.newAccessDataBlockCommand(
                commandList.size.toByte(),
                (endOfIndex - i + 1).toByte(), // 실제 사이즈
                data.sliceArray(dataRange)
            )
            // The block checksum is the sum of the per-slice sums, in slice order, and may
            // overflow Int.
            sum += command.readDataSum()
            commandList += command
        }
        checksum = sum
    }

    /** The data_info_request that closes this block (address, length, delay, checksum). */
    @get:JvmName("dataInfoRequest")
    val dataInfoRequest: DataInfoRequest get() = getDataInfoRequest()

    fun getDataInfoRequest(): DataInfoRequest {
        // endAddress marks the end of the data, so the start is the end minus the data length; for
        // example, 2048 minus 1024 gives 1024.
        val startAddress = endAddress - data.size
        if (startAddress < 0) {
            throw IndexOutOfBoundsException("start address < 0: $startAddress")
        }
        return DataInfoRequest.newDataInfoRequestCommand(
            address = startAddress,
            length = data.size,
            delay = 1,
            checksum = checksum
        )
    }
}
