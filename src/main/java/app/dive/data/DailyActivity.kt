package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * How many activities of each sport the user logged on one day of the week summary.
 */
data class DailyActivity(
    @SerializedName("scuba_count")
    val scubaCount: Int? = null,

    @SerializedName("free_count")
    val freeDiveCount: Int? = null,

    @SerializedName("run_count")
    val runCount: Int? = null,

    @SerializedName("bike_count")
    val bikeCount: Int? = null,

    @SerializedName("swim_count")
    val swimCount: Int? = null,

    @SerializedName("ski_count")
    val skiCount: Int? = null
)
