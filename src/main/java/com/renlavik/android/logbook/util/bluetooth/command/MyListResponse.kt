package com.renlavik.android.logbook.util.bluetooth.command

/**
 * MyList를 표시하기 위한 패킷 모음
 */
class MyListResponse(size: Int) {

    /**
     * Fixed-size buffer holding the packet bytes; the field offsets below assume it is at least 64
     * bytes long.
     */
    val rawBytes: ByteArray = ByteArray(size)

    constructor(source: ByteArray) : this(source.size) {
        // Copies the source bytes, so rawBytes keeps its own array apart from the caller's.
        source.copyInto(rawBytes)
    }

    /**
     * Decodes the raw bytes each time it is called, so it always reflects the current contents of
     * rawBytes.
     */
    fun toCommandString(): String = readMyListData(this).toString()

    companion object {
        /** 최대 MyList 크기 */
        const val MAX_MY_LIST_SIZE = 64

        /**
         * MyListResponse 표준 패킷 길이
         */
        const val LENGTH_MYLIST: Int = 64

        /**
         * 타입 데이터 시작 위치
         * 길이 : 1바이트
         */
        private const val TYPE_START: Int = 0

        /**
         * 이름 시작 위치
         * 길이 : n바이트
         */
        private const val NAME_START: Int = 1

        /**
         * 위도 데이터 시작 위치
         * 길이 : 4바이트
         */
        private const val LAT_START: Int = 56

        /**
         * 경도 데이터 시작 위치
         * 길이 : 4바이트
         */
        private const val LNG_START: Int = 60

        /**
         * 스쿠버 다이빙 유형
         */
        const val TYPE_SCUBA: Byte = 0x01.toByte()

        /**
         * 스쿠버 다이빙 유형의 대체 값 ([TYPE_SCUBA]로 취급)
         */
        const val TYPE_WORKAROUND_SCUBA: Byte = 0x00.toByte()

        /**
         * 프리 다이빙 유형
         */
        const val TYPE_FREE: Byte = 0x02.toByte()

        /**
         * 게이지 다이빙 유형
         */
        const val TYPE_GAUGE: Byte = 0x03.toByte()

        /**
         * 알수없음 유형
         */
        const val TYPE_UNKNOWN: Byte = 0xFF.toByte()

        /**
         * MyList 기본 패킷
         */
        val EMPTY_MY_LIST_RESPONSE by lazy {
            // The default packet is 64 bytes of 0xFF, so its type byte reads as TYPE_UNKNOWN.
            MyListResponse(
                    ByteArray(
                            LENGTH_MYLIST
                    ) {
                        0xFF.toByte()
                    }
            )
        }


        /**
         * MyListResponse 패킷 생성
         * @param type [MyListData.type]
         * @param name [MyListData.name]
         * @param lat [MyListData.lat]
         * @param lng [MyListData.lng]
         * @return MyList 패킷
         */
        fun newMyListResponseCommand(type: Byte, name: String, lat: Int, lng: Int): MyListResponse {
            // Layout is type at 0, name at 1 to 55, lat at 56 and lng at 60, for 1 + 55 + 4 + 4 =
            // 64 bytes.
            val command = MyListResponse(LENGTH_MYLIST)
            // The MyListData constructor throws if the name is longer than 55 chars, before
            // anything is written into the packet.
            writeMyListData(
                    command,
                    MyListData(
                            type = type,
                            name = name,
                            lat = lat,
                            lng = lng
                    )
            )
            return command
        }

        /**
         * 데이터 쓰기
         * @param command 패킷
         * @param data MyList
         */
        fun writeMyListData(command: MyListResponse, data: MyListData) {
            // Writes only the fixed fields, so bytes left untouched by a short name keep whatever
            // the buffer held before.
            BleCommand.writeByte(command.rawBytes, TYPE_START, data.type)
            BleCommand.writeUtf8String(command.rawBytes, NAME_START, data.name)
            BleCommand.writeInt(command.rawBytes, LAT_START, data.lat)
            BleCommand.writeInt(command.rawBytes, LNG_START, data.lng)
        }

        /**
         * 데이터 읽기
         * @param command 패킷
         * @return MyList 데이터
         */
        fun readMyListData(command: MyListResponse): MyListData {
            // The name is read as at most 55 bytes, which exactly fills the gap between NAME_START
            // and LAT_START.
            return MyListData(
                    type = BleCommand.readByte(command.rawBytes, TYPE_START),
                    name = BleCommand.readUtf8String(command.rawBytes, NAME_START, MyListData.MAX_NAME_LENGTH),
                    lat = BleCommand.readInt(command.rawBytes, LAT_START),
                    lng = BleCommand.readInt(command.rawBytes, LNG_START)
            )
        }
    }
}
