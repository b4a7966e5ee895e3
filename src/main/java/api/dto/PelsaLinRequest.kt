package api.dto

import com.google.gson.annotations.SerializedName

/**
 * The changed fields of a dive site of the user (PATCH body).
 */
data class PelsaLinRequest(
    @SerializedName("pelsalin_name")
    val pelsaLinName: String? = null,
    @SerializedName("pelsalin_type")
    val pelsaLinType: String? = null,
    @SerializedName("gps_location")
    val gpsLocation: String? = null
)
