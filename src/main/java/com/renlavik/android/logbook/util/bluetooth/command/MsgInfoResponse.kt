/*
 * Builds and parses the msg_info_response payload, a single int flag at offset 4.
 * newMsgInfoResponseCommand fills a fresh command through writeResponse, and readResponse decodes
 * the flag from a built command or from received bytes.
 */
package com.renlavik.android.logbook.util.bluetooth.command

/**
 * msg_info_response 설정 패킷
 *
 * ====================================
 * ###     msg_info_response_value
 * 정보 입력 성공 Boolean   (4 bytes)
 *
 * ====================================
 */
class MsgInfoResponse : BleCommand {

    companion object {

        fun newMsgInfoResponseCommand(success: Boolean): MsgInfoResponse {
            return MsgInfoResponse().apply {
                writeResponse(this, success)
            }
        }

        fun writeResponse(command: MsgInfoResponse, isSuccess: Boolean) = with(command) {
            writeInt(4, if (isSuccess) 1 else 0)
        }

        fun readResponse(command: MsgInfoResponse): Boolean = with(command) {
            // Only the value 1 means success, so 0 and every other int read as false.
            return readInt(4) == 1
        }
    }

    constructor(source: ByteArray) : super(source)
    constructor() : super(Action.MsgInfoResponse, length = 4)

    override fun toCommandString(): String {
        val data = readResponse(this)
        return data.toString()
    }

}
