package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One point of the GPS track of a road or swim activity: the time, the position and what the watch
 * measured then (read by the detail charts and their marker views). Speed, pace, cadence,
 * altitude and swolf are text as the watch sends them.
 */
data class ActivityParticipant(
    @SerializedName("time")
    val time: Long? = null,

    @SerializedName("lat")
    val lat: Double? = null,

    @SerializedName("lng")
    val lng: Double? = null,

    @SerializedName("heart_rate")
    val heartRate: Int? = null,

    @SerializedName("speed")
    val speed: String? = null,

    @SerializedName("pace")
    val pace: String? = null,

    @SerializedName("cadence")
    val cadence: String? = null,

    @SerializedName("altitude")
    val altitude: String? = null,

    @SerializedName("strokes")
    val strokes: Int? = null,

    @SerializedName("swolf")
    val swolf: String? = null,

    @SerializedName("distance")
    val distance: String? = null
)
