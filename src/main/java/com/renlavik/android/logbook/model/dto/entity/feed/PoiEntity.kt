/*
 * Holds a point of interest in mutable backing fields and exposes them through the Poi interface,
 * where each overridden property returns its underscored field unchanged. Instances come either
 * from a network PoiResponse through newInstance or from the secondary constructor, which knows
 * only a title and coordinates and leaves the id empty.
 */
package com.renlavik.android.logbook.model.dto.entity.feed

import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.model.vo.Poi

data class PoiEntity(
    var _poiId: String,
    var _countryCode: String?,
    var _poiRegion: String?,
    var _poiName: String?,
    var _poiType: String?,
    var _lat: Double?,
    var _long: Double?,
    var _logCount: Int?
) : Poi {

    /** A POI known only by its title and position (a user's own dive site). */
    constructor(title: String?, longitude: Double?, latitude: Double?) :
        this(_poiId = "", _countryCode = null, _poiRegion = null, _poiName = title, _poiType = null, _lat = latitude, _long = longitude, _logCount = null)

    companion object {
        // Copies the response field by field, except the log count, which goes through toInt(); a
        // null count stays null.
        fun newInstance(poi: PoiResponse) = PoiEntity(
            _poiId = poi.poiId,
            _countryCode = poi.countryCode,
            _poiRegion = poi.poiRegion,
            _poiName = poi.poiName,
            _poiType = poi.poiType,
            _lat = poi.lat,
            _long = poi.long,
            _logCount = poi.logCount?.toInt()
        )
    }

    override val poiId: String
        get() = _poiId

    override val countryCode: String?
        get() = _countryCode

    override val poiRegion: String?
        get() = _poiRegion

    override val poiName: String?
        get() = _poiName

    override val poiType: String?
        get() = _poiType

    /**
     * The secondary constructor takes longitude before latitude, so its third argument lands here.
     */
    override val lat: Double?
        get() = _lat

    override val long: Double?
        get() = _long

    override val logCount: Int?
        get() = _logCount
}
