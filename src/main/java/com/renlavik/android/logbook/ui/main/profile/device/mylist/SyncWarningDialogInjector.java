/*
 * Declares one no-argument method, injectSyncWarningDialog, that an implementing component must
 * supply.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

/**
 * MyListHiltBaseA casts the fragment component to this when it injects its fragment.
 */
public interface SyncWarningDialogInjector {
    void injectSyncWarningDialog();
}
