package api.response

import app.dive.data.ActivityCoordinates
import com.google.gson.annotations.SerializedName

/**
 * A dive site of the user as the server returns it (`/users/{id}/divesites`, `addDivesite`);
 * PelsaLin.PelsaLinMapper.fromResponse turns it into the stored row.
 */
data class UserResponse(
    @SerializedName("pelsalin_id")
    val pelsaLinId: String,
    @SerializedName("pelsalin_type")
    override val type: String? = null,
    @SerializedName("pelsalin_name")
    override val name: String? = null,
    @SerializedName("country_code")
    override val countryCode: String? = null,
    @SerializedName("pelsalin_region")
    val region: String? = null,
    @SerializedName("pelsalin_area")
    val area: String? = null,
    @SerializedName("gps_location")
    val gpsLocation: ActivityCoordinates? = null
) : PelsaLinInfo {
    override val gpsLat: Double?
        get() = gpsLocation?.latitude
    override val gpsLong: Double?
        get() = gpsLocation?.longitude
}
