/*
 * Read-only fields of a comment, which FullComment extends with the author; both times are typed
 * Number.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * Comment as created; rootCommentId links replies to a thread.
 */
public interface NewComment {
    String getCommentId();
    String getContent();
    Number getCreateDatetime();
    Number getModifyDatetime();
    String getRootCommentId();
    String getUserId();
}
