package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One day of the activity tracker as the server decodes it from uploaded blocks: the calories
 * and steps counted in each minute of that date.
 */
data class DayTrack(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("calories")
    val calories: List<MinuteValue>? = null,
    @SerializedName("steps")
    val steps: List<MinuteValue>? = null
) {
    /** A count for the minute that starts `minute` minutes after local midnight. */
    data class MinuteValue(
        @SerializedName("minute")
        val minute: Int? = null,
        @SerializedName("value")
        val value: Int? = null
    )
}
