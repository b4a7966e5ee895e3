/*
 * A single-method callback, onRefresh, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

public interface MyListRefreshListener {
    void onRefresh();
}
