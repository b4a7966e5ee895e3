package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * A dive site of the user as the server sends it (`/users/{id}/divesites`, `addDivesite`,
 * `pelsalin/{id}`); PelsaLin.PelsaLinMapper.fromResponse turns it into the stored row.
 */
data class PelsaLin(
    @SerializedName("pelsalin_id")
    val pelsaLinId: String,
    @SerializedName("pelsalin_type")
    val pelsaLinType: String? = null,
    @SerializedName("pelsalin_name")
    val pelsaLinName: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("pelsalin_region")
    val pelsaLinRegion: String? = null,
    @SerializedName("pelsalin_area")
    val pelsaLinArea: String? = null,
    @SerializedName("gps_location")
    val gpsLocation: ActivityCoordinates? = null
)
