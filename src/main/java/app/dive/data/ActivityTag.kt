package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * A photo (or other media) attached to an activity: its id, URL, type ("photo") and its place in
 * the activity's list.
 */
data class ActivityTag(
    @SerializedName("media_id")
    val mediaId: String? = null,

    @SerializedName("media_path")
    val url: String? = null,

    @SerializedName("media_type")
    val type: String? = null,

    @SerializedName("sequence")
    val sequence: Int? = null
)
