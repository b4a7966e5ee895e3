/*
 * A single-method callback, onListCleared, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

public interface MyListClearListener {
    void onListCleared();
}
