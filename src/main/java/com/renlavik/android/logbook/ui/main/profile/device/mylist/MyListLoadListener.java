/*
 * A single-method callback, onListLoaded, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

public interface MyListLoadListener {
    void onListLoaded();
}
