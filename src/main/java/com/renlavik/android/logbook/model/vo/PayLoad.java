/*
 * Read-only view of a notification's extra data: the user, comment and dive log it refers to, with
 * image paths.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * Extra data carried by a notification; unused fields may be empty.
 */
public interface PayLoad {
    String getUserId();
    String getCommentId();
    String getUserName();
    String getTargetUrl();
    String getFenvetixId();
    String getProfileImagePath();
    String getBadgeImageUrl();
    String getFenvetixImagePath();
}
