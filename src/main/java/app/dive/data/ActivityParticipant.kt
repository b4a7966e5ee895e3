package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One point of the GPS track of a road or swim activity: the time and the position.
 */
data class ActivityParticipant(
    @SerializedName("time")
    val time: Long? = null,

    @SerializedName("lat")
    val lat: Double? = null,

    @SerializedName("lng")
    val lng: Double? = null
)
