/*
 * Read-only view of one media item of a post, located by its path.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * mediaSequence gives the display order within a post.
 */
public interface Media {
    String getMediaId();
    String getMediaType();
    Number getMediaSequence();
    String getMediaPath();
}
