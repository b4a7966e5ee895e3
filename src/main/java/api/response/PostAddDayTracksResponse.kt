/*
 * Gson reads the day_track array into a nullable DayTrack list, defaulting to null.
 */
package api.response

import app.dive.data.DayTrack
import com.google.gson.annotations.SerializedName

data class PostAddDayTracksResponse(
    @SerializedName("day_track")
    val dayTrack: List<DayTrack>? = null
)
