package api.dto

import app.dive.data.PageInfo
import app.dive.entity.Activity2
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's activities, newest first.
 */
data class ActivityListPage(
    @SerializedName("activities")
    val activities: List<Activity2>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
