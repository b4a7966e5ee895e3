/*
 * Declares one no-argument method, injectSyncFailureDialog, that an implementing component must
 * supply.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

/**
 * MyListHiltBaseB casts the fragment component to this when it injects its fragment.
 */
public interface SyncFailureDialogInjector {
    void injectSyncFailureDialog();
}
