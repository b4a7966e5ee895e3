package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One night of sleep as the server decodes it from uploaded blocks: the date, the time it began
 * ("hours:minutes") and how long it lasted.
 */
data class SleepTrack(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("duration")
    val duration: Int? = null
)
