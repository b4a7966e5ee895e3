package com.renlavik.android.logbook.ui.main.home.feed.customview.model;

/**
 * Enum holding the current status of the expandable text view
 */
public enum StatusType {
    /**
     * The two states an expandable text view switches between.
     */
    STATUS_EXPAND, STATUS_CONTRACT
}
