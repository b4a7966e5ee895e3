package api.dto

import app.dive.data.PageInfo
import app.dive.entity.ActivityEntity
import com.google.gson.annotations.SerializedName

/**
 * One page of the public feed.
 */
data class PublicActivityFeed(
    @SerializedName("activities")
    val activities: List<ActivityEntity>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
