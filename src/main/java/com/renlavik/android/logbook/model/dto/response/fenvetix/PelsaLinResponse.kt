/*
 * Gson-mapped record implementing PelsaLin, whose companion turns a MyListEntity into an update
 * body. newUpdateBody copies the id, name and type from the entity and leaves country, region and
 * area null. It attaches a GpsResponse only when both decimal coordinates exist. The getters pass
 * the stored fields through, with the id falling back to an empty string and the coordinates read
 * from the nested GPS object.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity.Companion.decimalLat
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity.Companion.decimalLng
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity.Companion.stringType
import com.renlavik.android.logbook.model.vo.PelsaLin
import com.google.gson.annotations.SerializedName

data class PelsaLinResponse(
        @SerializedName("pelsalin_id")
        val _pelsalinId: String? = null,
        @SerializedName("pelsalin_type")
        val _pelsalinType: String? = null,
        @SerializedName("pelsalin_name")
        val _pelsalinName: String? = null,
        @SerializedName("country_code")
        val _countryCode: String? = null,
        @SerializedName("pelsalin_region")
        val _pelsalinRegion: String? = null,
        @SerializedName("pelsalin_area")
        val _pelsalinArea: String? = null,
        @SerializedName("gps_location")
        val _gpsLocation: GpsResponse? = null
) : PelsaLin {
    companion object {
        fun newUpdateBody(data: MyListEntity): PelsaLinResponse {
            // The coordinates are read once into locals, so the null check and the constructor see
            // the same values and smart casting to non-null applies.
            val decimalLat = data.decimalLat
            val decimalLng = data.decimalLng
            return PelsaLinResponse(
                    _pelsalinId = data._pelsaLinId,
                    _countryCode = null,
                    _pelsalinRegion = null,
                    _pelsalinArea = null,
                    _pelsalinType = data.stringType,
                    _pelsalinName = data._name,
                    _gpsLocation = if (decimalLat != null && decimalLng != null) {
                        GpsResponse(
                                decimalLat,
                                decimalLng
                        )
                    } else {
                        // Half-set coordinates, such as a latitude with a null longitude, send no
                        // location at all.
                        null
                    }
                    )
        }
    }

    override fun getId() = this._pelsalinId ?: ""

    override fun getCountryCode() = this._countryCode

    override fun getRegion() = this._pelsalinRegion

    override fun getArea() = this._pelsalinArea

    override fun getName() = this._pelsalinName

    override fun getType() = this._pelsalinType

    /**
     * Null whenever no GPS object was set.
     */
    override fun getLat() = this._gpsLocation?.latitude

    override fun getLong() = this._gpsLocation?.longitude

}
