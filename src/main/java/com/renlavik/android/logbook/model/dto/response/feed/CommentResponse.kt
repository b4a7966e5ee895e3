/*
 * Gson fills the backing fields from a feed comment's JSON, and each Comment override returns its
 * field unchanged, so the interface is a read-only view over the parsed data.
 */
package com.renlavik.android.logbook.model.dto.response.feed

import com.renlavik.android.logbook.model.vo.Comment
import com.google.gson.annotations.SerializedName

@Deprecated(message = "use NewCommentResponse")
data class CommentResponse(
        @SerializedName("user_id")
        var _userId: String,
        @SerializedName("user_name")
        var _userName: String? = null,
        @SerializedName("profile_image_path")
        var _profileImagePath: String? = null,
        @SerializedName("content")
        var _content: String? = null,
        @SerializedName("comment_id")
        var _commentId: String,
        @SerializedName("create_datetime")
        var _createDatetime: Number? = null
) : Comment {
    /**
     * Comment types userId and commentId as nullable, so these getters widen the non-null backing
     * fields without any check.
     */
    override val userId: String?
        get() {
            return _userId
        }

    override val commentId: String?
        get() {
            return _commentId
        }

    override val userName: String?
        get() {
            return _userName
        }

    override val profileImagePath: String?
        get() {
            return _profileImagePath
        }

    override val content: String?
        get() {
            return _content
        }

    /**
     * This keeps whatever Number subclass Gson produced, so convert it with toLong() or similar
     * rather than casting.
     */
    override val createDateTime: Number?
        get() {
            return _createDatetime
        }
}
