/*
 * A single-method callback, onItemDeleted, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

public interface MyListItemDeleteListener {
    void onItemDeleted();
}
