/*
 * Declares three link kinds as plain constants, with no fields or methods.
 */
package com.renlavik.android.logbook.ui.main.home.feed.customview.model;

public enum LinkType {
    LINK_TYPE, MENTION_TYPE, SELF
}
