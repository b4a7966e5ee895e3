/*
 * Holds the three values a like toggle changes: the log, its count and state.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * Like state of one dive log after toggling.
 */
public interface Like {
    String getFenveTixId();
    Long getLikeCount();
    Boolean getIsLiked();
}
