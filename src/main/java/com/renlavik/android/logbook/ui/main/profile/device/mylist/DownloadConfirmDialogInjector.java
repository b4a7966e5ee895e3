/*
 * Declares one no-argument method, injectDownloadConfirmDialog, that an implementing component
 * supplies.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

/**
 * MyListHiltBaseD casts the fragment component to this when it injects its fragment.
 */
public interface DownloadConfirmDialogInjector {
    void injectDownloadConfirmDialog();
}
