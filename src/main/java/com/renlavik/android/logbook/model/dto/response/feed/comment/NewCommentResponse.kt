/*
 * Carries one comment from a JSON response and exposes it as a FullComment: Gson fills the fields
 * by their snake_case keys, and each getter returns its stored field, except getUserId, which
 * reads through the nested user object.
 */
package com.renlavik.android.logbook.model.dto.response.feed.comment

import com.renlavik.android.logbook.model.dto.response.user.BaseUserResponse
import com.renlavik.android.logbook.model.vo.FullComment
import com.google.gson.annotations.SerializedName

data class NewCommentResponse(
    @SerializedName("comment_id")
    var _commentId: String,

    @SerializedName("content")
    var _content: String? = null,

    @SerializedName("create_datetime")
    var _createDatetime: Number? = null,

    @SerializedName("modify_datetime")
    var _modifyDatetime: Number? = null,

    @SerializedName("root_comment_id")
    var _rootCommentId: String? = null,

    @SerializedName("user")
    var _user: BaseUserResponse
): FullComment {

    override fun getCommentId(): String {
        return _commentId
    }

    override fun getContent(): String? {
        return _content
    }

    /**
     * Timestamps stay as an untyped Number, so each caller chooses its own numeric conversion.
     */
    override fun getCreateDatetime(): Number? {
        return _createDatetime
    }

    override fun getModifyDatetime(): Number? {
        return _modifyDatetime
    }

    override fun getRootCommentId(): String? {
        return _rootCommentId
    }

    override fun getUserResponse(): BaseUserResponse {
        return _user
    }

    /**
     * The id is not stored separately; it is read from the embedded user each call.
     */
    override fun getUserId(): String? {
        return _user.id
    }


}
