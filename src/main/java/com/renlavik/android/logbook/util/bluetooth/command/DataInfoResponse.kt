/*
 * Builds and parses the data_info_response payload, a single int flag at offset 4.
 * newDataInfoResponseCommand fills a fresh command through writeResponse, and readResponse reads
 * that flag from either a built command or received bytes.
 */
package com.renlavik.android.logbook.util.bluetooth.command

/**
 * data_info_response 설정 패킷
 *
 * ====================================
 * ###     data_info_response_value
 * 정보 입력 성공 Boolean   (4 bytes)
 *
 * ====================================
 */
class DataInfoResponse : BleCommand {

    companion object {

        /**
         * @see [DataInfoResponse]
         */
        fun newDataInfoResponseCommand(success: Boolean): DataInfoResponse {
            return DataInfoResponse().apply {
                writeResponse(this, success)
            }
        }

        fun writeResponse(command: DataInfoResponse, isSuccess: Boolean) = with(command) {
            writeInt(4, if (isSuccess) 1 else 0)
        }

        fun readResponse(command: DataInfoResponse): Boolean = with(command) {
            // Only exactly 1 counts as success, so 0 or any other value reads as false.
            return readInt(4) == 1
        }
    }

    constructor(source: ByteArray) : super(source)
    constructor() : super(Action.DataInfoResponse, length = 4)

    override fun toCommandString(): String {
        val data = readResponse(this)
        return data.toString()
    }

}
