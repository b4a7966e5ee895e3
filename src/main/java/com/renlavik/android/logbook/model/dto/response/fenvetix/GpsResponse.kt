/*
 * Gson model of a coordinate pair with non-nullable latitude and longitude that does not implement
 * GpsLocation.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.google.gson.annotations.SerializedName

data class GpsResponse(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
