/*
 * Gson reads the sleep_track array into a nullable SleepTrack list, defaulting to null.
 */
package api.response

import app.dive.data.SleepTrack
import com.google.gson.annotations.SerializedName

data class PostAddSleepTracksResponse(
    @SerializedName("sleep_track")
    val sleepTrack: List<SleepTrack>? = null
)
