/*
 * Gson reads the heartrate_track array into a nullable HeartrateTrack list, defaulting to null.
 */
package api.response

import app.dive.data.HeartrateTrack
import com.google.gson.annotations.SerializedName

data class PostAddHeartrateTracksResponse(
    @SerializedName("heartrate_track")
    val heartrateTrack: List<HeartrateTrack>? = null
)
