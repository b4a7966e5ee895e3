package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One day of heart-rate samples as the server decodes them from uploaded blocks.
 */
data class HeartrateTrack(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("records")
    val records: List<Record>? = null
) {
    /** One sample: the time of day ("HH:mm:ss") and the beats per minute. */
    data class Record(
        @SerializedName("time")
        val time: String? = null,
        @SerializedName("heart_rate")
        val heartRate: Int? = null
    )
}
