/*
 * Declares one no-argument method, injectSyncProgressDialog, that an implementing component must
 * supply.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

/**
 * MyListHiltBaseE casts the fragment component to this when it injects its fragment.
 */
public interface SyncProgressDialogInjector {
    void injectSyncProgressDialog();
}
