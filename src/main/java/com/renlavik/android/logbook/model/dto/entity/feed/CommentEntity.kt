/*
 * Holds one comment tied to a post as a mutable data class and exposes it through the Comment
 * interface via read-only getters over its underscore-prefixed fields; newInstance builds it from
 * a CommentResponse.
 */
package com.renlavik.android.logbook.model.dto.entity.feed

import com.renlavik.android.logbook.model.dto.response.feed.CommentResponse
import com.renlavik.android.logbook.model.vo.Comment

@Deprecated("use NewCommentEntity")
data class CommentEntity(
        var _postId: String,
        var _userId: String,
        var _commentId: String,
        var _userName: String?,
        var _profileImagePath: String?,
        var _content: String?,
        var _createDatetime: Float?

) : Comment {

    override val userId: String get() = _userId
    override val commentId: String get() = _commentId
    override val userName: String? get() = _userName
    override val profileImagePath: String? get() = _profileImagePath
    override val content: String? get() = _content
    override val createDateTime: Float? get() = _createDatetime

    companion object {

        /**
         * Requires the response's userId and commentId to be non-null, or the !! throws
         * NullPointerException; createDateTime is narrowed to Float, and other optional fields
         * pass through as null.
         */
        fun newInstance(postId: String, comment: CommentResponse): CommentEntity {
            return CommentEntity(
                    _postId = postId,
                    _userId = comment.userId!!,
                    _commentId = comment.commentId!!,
                    _userName = comment.userName,
                    _profileImagePath = comment.profileImagePath,
                    _content = comment.content,
                    _createDatetime = comment.createDateTime?.toFloat()
            )
        }
    }
}
