/*
 * Gson model of a coordinate pair exposed through GpsLocation; either value stays null when unset.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.vo.GpsLocation
import com.google.gson.annotations.SerializedName

data class GpsLocationResponse(
    @SerializedName("latitude")
    var _latitude: Double? = null,
    @SerializedName("longitude")
    var _longitude: Double? = null
) : GpsLocation {
    override val latitude: Double?
        get() = _latitude

    override val longitude: Double?
        get() = _longitude

    /**
     * Prints longitude before latitude, comma-separated, for example 10.5,59.9; an unset value
     * prints as null.
     */
    override fun toString(): String {
        return "${longitude},${latitude}"
    }
}
