package api.dto

import app.dive.data.ActivityCategory
import app.dive.data.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of the comments on an activity.
 */
data class CommentItem(
    @SerializedName("comments")
    val comments: List<Comment>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
) {
    /** One comment: its id, text, author and when it was written. */
    data class Comment(
        @SerializedName("comment_id")
        val commentId: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("user")
        val user: ActivityCategory? = null,
        @SerializedName("create_datetime")
        val createDatetime: String? = null
    )
}
