/*
 * Builds and parses the data_info_request payload, which holds four ints: start address, length,
 * delay and checksum. The factory creates an empty command with the no-argument constructor and
 * fills it through writeDataInfo. readDataInfo reads the same offsets back into a DataInfo, so the
 * write and read paths stay in step only while both use these offset constants. The ByteArray
 * constructor wraps received bytes so they can be parsed the same way.
 */
package com.renlavik.android.logbook.util.bluetooth.command

/**
 * data_info_request 설정 패킷
 *
 * ====================================
 * ###     data_info_request_value
 * 데이터 저장 시작 address    (4 bytes)
 * 저장할 데이터 길이        (4 bytes)
 * 필요한 데이터 delay       (4 bytes)
 * 데이터의 checksum        (4 bytes)
 *
 * ====================================
 */
class DataInfoRequest : BleCommand {

    companion object {
        /**
         * Each field is a 4-byte int, so the offsets step by 4: the first field sits at 4 and the
         * checksum at 16.
         */
        private const val ADDRESS_START = 4
        private const val LENGTH_START = 8
        private const val DELAY_START = 12
        private const val CHECKSUM_START = 16

        /**
         * @see [DataInfoRequest]
         */
        fun newDataInfoRequestCommand(
            address: Int,
            length: Int,
            delay: Int,
            checksum: Int
        ): DataInfoRequest {
            return DataInfoRequest().apply {
                writeDataInfo(this, DataInfo(address, length, delay, checksum))
            }
        }

        fun writeDataInfo(command: DataInfoRequest, data: DataInfo) = with(command) {
            writeInt(ADDRESS_START, data.address)
            writeInt(LENGTH_START, data.length)
            writeInt(DELAY_START, data.delay)
            writeInt(CHECKSUM_START, data.checksum)
        }

        fun readDataInfo(command: DataInfoRequest): DataInfo = with(command) {
            return DataInfo(
                address = readInt(ADDRESS_START),
                length = readInt(LENGTH_START),
                delay = readInt(DELAY_START),
                checksum = readInt(CHECKSUM_START)
            )
        }
    }

    constructor(source: ByteArray) : super(source)
    constructor() : super(Action.DataInfoRequest, length = 16)

    override fun toCommandString(): String {
        // The result is DataInfo's generated text, for example DataInfo(address=0, length=1024,
        // delay=1, checksum=5).
        val data = readDataInfo(this)
        return data.toString()
    }

}
