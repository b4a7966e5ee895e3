package com.renlavik.android.logbook.model.vo

/**
 * Comment as created; rootCommentId links replies to a thread.
 */
interface NewComment {
    val commentId: String
    val content: String
    val createDatetime: Number
    val modifyDatetime: Number
    val rootCommentId: String
    val userId: String
}
