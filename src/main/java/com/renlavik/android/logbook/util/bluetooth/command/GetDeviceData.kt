/*
 * Builds and parses a request to read device memory, made of three ints: start address, length and
 * delay. newGetDeviceDataRequest fills an empty 12-byte command through writeRequest. readRequest
 * reads the same offsets back into a DataRequest, so the offset constants must match on both
 * paths. The ByteArray constructor wraps received bytes for parsing.
 */
package com.renlavik.android.logbook.util.bluetooth.command

/**
 * 해당 주소에 적혀 있는 데이터를 읽기 위한 명령어
 *
 * ====================================
 * ###     get_device_data_value
 * 데이터 읽는 시작 address     (4 bytes)
 * 읽을 데이터 길이            (4 bytes)
 * 필요한 데이터 delay         (4 bytes)
 * ====================================
 */
class GetDeviceData : BleCommand {
    companion object {
        private const val ADDRESS_START = 4
        private const val LENGTH_START = 8
        private const val DELAY_START = 12

        /**
         * The delay is always fixed at 1 here, the same value FirmwareDataBlock uses for its
         * data_info_request.
         */
        fun newGetDeviceDataRequest(address: Int, requestLength: Int): GetDeviceData =
            GetDeviceData().apply {
                writeRequest(
                    this, DataRequest(address, requestLength, 1)
                )
            }

        fun writeRequest(command: GetDeviceData, request: DataRequest) = with(command) {
            writeInt(ADDRESS_START, request.address)
            writeInt(LENGTH_START, request.length)
            writeInt(DELAY_START, request.delay)
        }

        fun readRequest(command: GetDeviceData): DataRequest = with(command) {
            return DataRequest(
                address = readInt(ADDRESS_START),
                length = readInt(LENGTH_START),
                delay = readInt(DELAY_START)
            )
        }
    }

    constructor(source: ByteArray) : super(source)
    constructor() : super(Action.GetDeviceData, length = 12)

    /**
     * For example, this gives "DeviceDataRequest: DataRequest(address=256, length=64, delay=1)".
     */
    override fun toCommandString(): String =
        "DeviceDataRequest: ${readRequest(this)}"
}
