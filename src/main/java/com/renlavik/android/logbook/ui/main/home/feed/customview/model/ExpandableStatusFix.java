package com.renlavik.android.logbook.ui.main.home.feed.customview.model;

/**
 * Implemented by classes that keep the expand/contract status of an expandable text view.
 */
public interface ExpandableStatusFix {

    /**
     * Implementations store the given status so a later getStatus() returns it.
     */
    void setStatus(StatusType status);

    StatusType getStatus();
}
