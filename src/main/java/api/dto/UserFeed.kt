package api.dto

import app.dive.data.PageInfo
import app.dive.entity.ActivityEntity
import com.google.gson.annotations.SerializedName

/**
 * One page of a user's own feed.
 */
data class UserFeed(
    @SerializedName("activities")
    val activities: List<ActivityEntity>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
