/*
 * Builds point-of-interest values that implement Poi, either parsed by Gson from JSON or copied
 * from one of two entity types by the companion factories. Both factories wrap the entity's
 * coordinates in a GpsLocationResponse. The lat and long properties then read those coordinates
 * back out of it, so a caller sees one flat shape whatever the source.
 */
package com.renlavik.android.logbook.model.dto.response.poi

import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse
import com.renlavik.android.logbook.model.vo.Poi
import com.google.gson.annotations.SerializedName

/**
 * poi_id is the only parameter without a default, so the factories must always supply an id. The
 * other fields may be omitted and stay null.
 */
data class PoiResponse(
    @SerializedName("poi_id")
    var _poiId: String,
    @SerializedName("country_code")
    var _countryCode: String? = null,
    @SerializedName("poi_region")
    var _poiRegion: String? = null,
    @SerializedName("poi_name")
    var _poiName: String? = null,
    @SerializedName("poi_type")
    var _poiType: String? = null,
    @SerializedName("gps_location")
    var _gpsLocation: GpsLocationResponse? = null,
    @SerializedName("log_count")
    var _logCount: Number? = null
) : Poi {
    companion object {
        /**
         * A null entity gives null instead of throwing. This factory copies no log count, so
         * logCount reads null for POIs built from a PelsaLinEntity.
         */
        fun newInstance(pelsaLinEntity: PelsaLinEntity?): PoiResponse? {
            if (pelsaLinEntity != null) {
                return PoiResponse(
                    _poiId = pelsaLinEntity.id,
                    _countryCode = pelsaLinEntity.countryCode,
                    _poiRegion = pelsaLinEntity.region,
                    _poiName = pelsaLinEntity.name,
                    _poiType = pelsaLinEntity.type,
                    _gpsLocation = GpsLocationResponse(pelsaLinEntity.lat, pelsaLinEntity.long),
                    _logCount = null
                )
            }
            return null
        }

        /**
         * Mirrors the factory above but also carries over the entity's log count. A null entity
         * again yields null.
         */
        fun newInstance(poiEntity: PoiEntity?): PoiResponse? {
            if (poiEntity != null) {
                return PoiResponse(
                    _poiId = poiEntity._poiId,
                    _countryCode = poiEntity._countryCode,
                    _poiRegion = poiEntity._poiRegion,
                    _poiName = poiEntity._poiName,
                    _poiType = poiEntity._poiType,
                    _gpsLocation = GpsLocationResponse(poiEntity._lat, poiEntity._long),
                    _logCount = poiEntity._logCount
                )
            }
            return null
        }
    }

    override val poiId: String get() {
        return _poiId
    }

    override val countryCode: String? get() {
        return _countryCode
    }

    override val poiRegion: String? get() {
        return _poiRegion
    }

    override val poiName: String? get() {
        return _poiName
    }

    override val poiType: String? get() {
        return _poiType
    }

    /**
     * Reads the latitude out of the nested location. It is null when gps_location was missing from
     * the JSON. From either factory the location is always built, so it is null only if the
     * entity's own coordinate was null.
     */
    override val lat: Double? get() {
        return _gpsLocation?._latitude
    }

    /**
     * Returns the longitude with the same null behaviour as lat.
     */
    override val long: Double? get() {
        return _gpsLocation?._longitude
    }

    override val logCount: Number? get() {
        return _logCount
    }
}
