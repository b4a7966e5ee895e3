/*
 * Room entity for pelsalin_data that exposes its columns through the PelsaLin interface. Its
 * companion provides a DiffUtil callback, a factory that copies any PelsaLin, and a loose identity
 * used to match a PelsaLin against MyListData or MyListEntity records. That identity uses only
 * name, type and coordinates, with coordinates turned into integer millionths of a degree and type
 * turned into a byte code.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.renlavik.android.logbook.model.vo.PelsaLin
import com.renlavik.android.logbook.util.bluetooth.command.MyListData
import com.renlavik.android.logbook.util.bluetooth.command.MyListData.Companion.workaroundType

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects

@Entity(tableName = "pelsalin_data")
data class PelsaLinEntity(
    @PrimaryKey @ColumnInfo(collate = ColumnInfo.NOCASE, name = "_pelsalin_id") val _pelsaLinId: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE, name = "_pelsalin_type") val _pelsalinType: String? = null,
    @ColumnInfo(collate = ColumnInfo.NOCASE, name = "_pelsalin_name") val _pelsalinName: String? = null,
    @ColumnInfo(name = "_pelsalin_country_code") val _pelsaLinCountryCode: String? = null,
    @ColumnInfo(name = "_pelsalin_region") val _pelsalinRegion: String? = null,
    @ColumnInfo(name = "_pelsalin_area") val _pelsalinArea: String? = null,
    @ColumnInfo(name = "_gps_lat") val _gpsLat: Double? = null,
    @ColumnInfo(name = "_gps_long") val _gpsLong: Double? = null
) : PelsaLin {

    override fun getId(): String = _pelsaLinId

    override fun getCountryCode(): String? = _pelsaLinCountryCode

    override fun getRegion(): String? = _pelsalinRegion

    override fun getArea(): String? = _pelsalinArea

    override fun getName(): String? = _pelsalinName

    override fun getType(): String? = _pelsalinType

    override fun getLat(): Double? = _gpsLat

    override fun getLong(): Double? = _gpsLong

    companion object {
        val diffItemCallback = object : DiffUtil.ItemCallback<PelsaLinEntity>() {
            override fun areItemsTheSame(oldItem: PelsaLinEntity, newItem: PelsaLinEntity): Boolean {
                // Matching by id lets DiffUtil report an edited place as a change to an existing
                // item, not as a removal plus an insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PelsaLinEntity,
                newItem: PelsaLinEntity
            ): Boolean {
                // The data-class equals compares all eight constructor fields.
                return oldItem == newItem
            }
        }

        /**
         * Copies every PelsaLin field so the entity can be stored in pelsalin_data.
         */
        fun newEntity(response: PelsaLin) =
            PelsaLinEntity(
                response.id, response.type, response.name, response.countryCode,
                response.region, response.area, response.lat, response.long
            )

        const val GPS_DECIMAL_SCALE: Int = 6

        /**
         * Multiplying by this gives millionths of a degree, e.g. 12.3456789 becomes 12345678.9
         * before conversion.
         */
        val GPS_TO_INT = BigDecimal(1000*1000)

        private val PelsaLin.noDecimalLat: Int?
            get() = lat?.let { BigDecimal(it).multiply(GPS_TO_INT).setScale(GPS_DECIMAL_SCALE, RoundingMode.HALF_UP).toInt() }

        private val PelsaLin.noDecimalLng: Int?
            get() = long?.let { BigDecimal(it).multiply(GPS_TO_INT).setScale(GPS_DECIMAL_SCALE, RoundingMode.HALF_UP).toInt() }

        /**
         * Hashes only name, type and the coordinates scaled to integers.
         * */
        fun PelsaLinEntity.customHash() = Objects.hash(
            this._pelsalinName,
            this._pelsalinType,
            this.noDecimalLat ?: 0,
            this.noDecimalLng ?: 0
        )

        /**
         * Without a distinct JVM name, this would clash with the extension above, which compiles
         * to the same customHash(PelsaLinEntity) signature; the two names below avoid the same
         * clash.
         */
        @JvmName("customHashOf")
        fun customHash(entity: PelsaLinEntity): Int = entity.customHash()

        fun PelsaLin.customEquals(data: MyListData) = customEquals(
            data.lat, data.lng, data.name, data.workaroundType)

        fun PelsaLin.customEquals(data: MyListEntity) = customEquals(
            data._lat ?: 0, data._long ?: 0, data._name, data._type)

        @JvmName("customEqualsOf")
        fun customEquals(a: PelsaLin, b: MyListEntity) = a.customEquals(b)

        @JvmName("customEqualsOfData")
        fun customEquals(a: PelsaLin, b: MyListData) = a.customEquals(b)

        private fun PelsaLin.customEquals(lat: Int, lng: Int, name: String?, type: Byte?): Boolean {
            // Any type other than these three, including null, maps to null, and that matches only
            // a null type on the other record.
            val typeCode = when(this.type) {
                "scuba" -> 0x01.toByte()
                "free" -> 0x02.toByte()
                "gauge" -> 0x03.toByte()
                else -> null
            }
            // This place must have both coordinates, and the name check is case-sensitive even
            // though the column uses NOCASE.
            return (this.noDecimalLat != null && lat == this.noDecimalLat &&
                this.noDecimalLng != null && lng == this.noDecimalLng &&
                name == this.name &&
                type == typeCode)
        }
    }
}
