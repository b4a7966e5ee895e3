/*
 * Holds one MyList entry: a type byte, a name kept in a fixed 55-character buffer, and integer
 * latitude and longitude. equals, hashCode and toString are written by hand so that the buffer is
 * compared, hashed and printed by its content.
 */
package com.renlavik.android.logbook.util.bluetooth.command

/**
 * MyList 데이터 형식
 */
data class MyListData (
        val type: Byte,
        private val _name: CharArray = CharArray(MAX_NAME_LENGTH),
        val lat: Int,
        val lng: Int
) {
    /**
     * 이름 값 (앞뒤의 무시 가능한 문자를 제거)
     */
    val name: String
        get() = String(_name).trim { Character.isIdentifierIgnorable(it) }

    constructor(type: Byte, name: String, lat: Int, lng: Int): this(type, lat = lat, lng = lng) {
        name.toCharArray().copyInto(_name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyListData

        if (type != other.type) return false
        if (!_name.contentEquals(other._name)) return false
        if (lat != other.lat) return false
        return lng == other.lng
    }

    override fun hashCode(): Int {
        var result = type.toInt()
        result = 31 * result + _name.contentHashCode()
        result = 31 * result + lat
        result = 31 * result + lng
        return result
    }

    companion object {
        /**
         * 최대 문자열 길이
         */
        const val MAX_NAME_LENGTH = 55

        /**
         * [MyListResponse.TYPE_WORKAROUND_SCUBA] 는 [MyListResponse.TYPE_SCUBA] 로 취급
         */
        val MyListData.workaroundType: Byte
            get() =
                if (type == MyListResponse.TYPE_WORKAROUND_SCUBA) {
                    // Only 0x00 is remapped: for example, a stored 0x00 reads as 0x01, while 0x02
                    // stays 0x02.
                    MyListResponse.TYPE_SCUBA
                } else {
                    type
                }
    }

    override fun toString(): String {
        return "MyListData(type=$type, name=$name, lat=$lat, lng=$lng)"
    }
}
