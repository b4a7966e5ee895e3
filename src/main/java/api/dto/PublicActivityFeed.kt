package api.dto

import app.dive.data.PageInfo
import app.dive.entity.Activity2
import com.google.gson.annotations.SerializedName

/**
 * One page of the public feed.
 */
data class PublicActivityFeed(
    @SerializedName("activities")
    val activities: List<Activity2>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
