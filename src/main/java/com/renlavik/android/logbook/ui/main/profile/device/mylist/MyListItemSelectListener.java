/*
 * A single-method callback, onItemSelected, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

public interface MyListItemSelectListener {
    void onItemSelected();
}
