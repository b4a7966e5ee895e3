/*
 * Converts between my_list rows and the device's fixed 64-byte my-list records. Incoming bytes are
 * split into records and parsed, empty slots are dropped, and each kept entry is linked to a dive
 * site. The link is found by looking up customHash in a map and then confirming with
 * PelsaLinEntity.customEquals. Outgoing entities become MyListResponse commands, padded with empty
 * responses to a fixed slot count. Coordinates are stored as integers and turned into decimal
 * degrees by dividing by PelsaLinEntity.GPS_TO_INT.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.renlavik.android.logbook.util.bluetooth.command.MyListData
import com.renlavik.android.logbook.util.bluetooth.command.MyListData.Companion.workaroundType
import com.renlavik.android.logbook.util.bluetooth.command.MyListResponse
import com.renlavik.android.logbook.util.bluetooth.command.chunked
import java.math.RoundingMode
import java.util.Objects

/**
 * Deleting a dive site keeps its list entries and clears their pelsaLinId; renaming the site's id
 * carries over to them.
 */
@Entity(
    tableName = "my_list",
    foreignKeys = [
        ForeignKey(
            entity = PelsaLinEntity::class,
            parentColumns = ["_pelsalin_id"],
            childColumns = ["pelsaLinId"],
            onDelete = ForeignKey.SET_NULL,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(
            value = [
                "name",
                "type",
                "lat",
                "long",
                "pelsaLinId",
                "memoryIndex"],
            unique = false,
            name = "index_name_type_lat_long_pelsaLinId_memoryIndex"
        ),
        Index(
            value = ["pelsaLinId"],
            unique = false,
            name = "index_pelsaLinId"
        ),
        Index(
            value = ["memoryIndex"],
            unique = false,
            name = "index_memoryIndex"
        )
    ]
)
data class MyListEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val _id: Long = 0, // PK

    @ColumnInfo(name = "name")
    val _name: String? = null,

    @ColumnInfo(name = "type")
    @Suppress("PropertyName")
    val _type: Byte? = null,

    @ColumnInfo(name = "lat")
    val _lat: Int? = null,

    @ColumnInfo(name = "long")
    val _long: Int? = null,

    @ColumnInfo(name = "memoryIndex")
    val _memoryIndex: Int? = null,

    @Suppress("PropertyName")
    @ColumnInfo(name = "pelsaLinId")
    val _pelsaLinId: String? = null,
) {
    companion object {
        /**
         * The hash covers name, type name, lat and lng. Every type byte outside 1 to 3 hashes as
         * the same null name, so a hash hit alone does not prove a match.
         */
        fun MyListData.customHash(): Int {
            return Objects.hash(
                name,
                byteTypeToString(type),
                lat,
                lng
            )
        }

        /**
         * A plain-function form of the extension for callers that cannot use extension syntax,
         * with its name set through JvmName.
         */
        @JvmName("customHashOf")
        fun customHash(myListData: MyListData): Int = myListData.customHash()

        /**
         * Reads the device's 64-byte my-list records, skips empty slots (type -1) and links each
         * entry to the dive site with the same hash and content.
         */
        fun newInstances(data: ByteArray, diveSites: Map<Int, PelsaLinEntity>): List<MyListEntity> =
            data.chunked(64)
                .map { MyListResponse.readMyListData(MyListResponse(it)) }
                .filter { it.type != (-1).toByte() }
                .mapIndexed { index, myListData ->
                    val pelsaLin = diveSites[myListData.customHash()]
                        ?.takeIf { PelsaLinEntity.customEquals(it, myListData) }
                    // index counts only the kept records, not raw slots. If slot 0 is empty and
                    // slot 1 holds an entry, that entry gets memoryIndex 0. pelsaLinId stays null
                    // when no site passes both the hash lookup and customEquals.
                    newEntity(myListData, index, pelsaLin?._pelsaLinId)
                }

        /**
         * _id is left at 0 so Room generates the key on insert.
         */
        fun newEntity(
            myListData: MyListData,
            index: Int?,
            pelsaLinId: String?
        ): MyListEntity =
            MyListEntity(
                _name = myListData.name,
                _type = myListData.workaroundType,
                _lat = myListData.lat,
                _long = myListData.lng,
                _memoryIndex = index,
                _pelsaLinId = pelsaLinId
            )

        /**
         * Longitude comes before latitude, and a missing coordinate is written as 0.0.
         */
        val MyListEntity.stringGps: String
            get() = "${decimalLng ?: 0.0},${decimalLat ?: 0.0}"

        val MyListEntity.stringType: String?
            get() = byteTypeToString(_type)

        @JvmName("stringGpsOf")
        fun getStringGps(entity: MyListEntity): String = entity.stringGps

        @JvmName("stringTypeOf")
        fun getStringType(entity: MyListEntity): String? = entity.stringType

        /**
         * Any other byte, including -1 and null, gives null.
         */
        fun byteTypeToString(type: Byte?): String? = when (type) {
            1.toByte() -> "scuba"
            2.toByte() -> "free"
            3.toByte() -> "gauge"
            else -> null
        }

        /**
         * The division is done in BigDecimal at scale 6 with HALF_UP rounding before converting to
         * Double. A null input stays null.
         */
        fun Int?.decimalGpsToDouble(): Double? =
            this?.toBigDecimal()
                ?.divide(PelsaLinEntity.GPS_TO_INT, 6, RoundingMode.HALF_UP)
                ?.toDouble()

        @JvmName("decimalGpsToDoubleOf")
        fun decimalGpsToDouble(value: Int?): Double? = value.decimalGpsToDouble()

        val MyListEntity.decimalLat: Double?
            get() = _lat.decimalGpsToDouble()

        val MyListEntity.decimalLng: Double?
            get() = _long.decimalGpsToDouble()

        /**
         * Returns a changed copy and leaves the receiver unchanged, as the entity is immutable.
         */
        fun MyListEntity.attachPelsaLin(pelsaLinId: String?): MyListEntity {
            return copy(_pelsaLinId = pelsaLinId)
        }

        /**
         * A missing type becomes -1, which newInstances treats as an empty slot, so a typeless
         * entity is not read back. The name is cut to 55 characters, and missing coordinates
         * become 0.
         */
        fun MyListEntity.toMyListResponse(): MyListResponse =
            MyListResponse.newMyListResponseCommand(
                _type ?: (-1).toByte(),
                _name?.take(55) ?: "",
                _lat ?: 0,
                _long ?: 0
            )

        @JvmName("createRawMyListOf")
        fun createRawMyList(list: List<MyListEntity>, maxSize: Int = 64): List<MyListResponse> =
            list.createRawMyList(maxSize)

        // Fills maxSize slots with empty responses, then overwrites the leading ones with the entries
        fun List<MyListEntity>.createRawMyList(maxSize: Int = 64): List<MyListResponse> {
            // A list longer than maxSize throws IllegalArgumentException. The lower bound always
            // holds because a list size is never negative.
            require(this.size in 0..maxSize)
            // List order decides slot order. For example, 3 entries with the default maxSize give
            // 3 commands followed by 61 empty responses.
            val rawMyList = MutableList(maxSize) { MyListResponse.EMPTY_MY_LIST_RESPONSE }
            this.forEachIndexed { index, myListEntity ->
                rawMyList[index] = myListEntity.toMyListResponse()
            }
            return rawMyList
        }
    }
}
