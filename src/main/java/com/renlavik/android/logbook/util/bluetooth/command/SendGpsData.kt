package com.renlavik.android.logbook.util.bluetooth.command

/**
 * 시계에 GPS 데이터 전송을 위한 패킷
 */
class SendGpsData: BleCommand {

    constructor(source: ByteArray) : super(source)

    /**
     * Allocates 8 payload bytes for the two 4-byte fields written at offsets 4 and 8.
     */
    constructor() : super(Action.SendGpsData, length = 8)

    override fun toCommandString(): String = readSendGpsData(this).toString()

    companion object {

        /**
         * 유효기간 시작 위치
         * 길이 : 4바이트
         */
        private const val EXPIRE_START: Int = 4

        /**
         * 데이터 길이 필드 시작 위치
         * 길이 : 4바이트
         */
        private const val LENGTH_START: Int = 8

        /**
         * 시계에 GPS 데이터 전송 패킷을 작성
         * @param expire 유효 기간
         * @param dataLength 데이터 길이
         */
        fun newSendGpsDataCommand(expire: Int, dataLength: Int): SendGpsData {
            val command = SendGpsData()
            writeSendGpsData(
                    command,
                    GpsData(
                            expire,
                            dataLength
                    )
            )
            return command
        }

        /**
         * 데이터 쓰기
         * @param command 패킷
         * @param data GPS데이터
         */
        fun writeSendGpsData(command: SendGpsData, data: GpsData) {
            // Expiry and data length are written as 4-byte ints at offsets 4 and 8 of the raw
            // packet.
            command.writeInt(EXPIRE_START, data.expire)
            command.writeInt(LENGTH_START, data.dataLength)
        }

        /**
         * 패킷 읽기
         * @param command 패킷
         * @return GPS 데이터
         */
        fun readSendGpsData(command: SendGpsData): GpsData {
            // Reads back the same offsets that writeSendGpsData writes, so a written packet
            // round-trips to equal values.
            return GpsData(
                    expire = command.readInt(EXPIRE_START),
                    dataLength = command.readInt(LENGTH_START)
            )
        }

    }
}
