/*
 * Declares one no-argument, no-result method, injectDeleteConfirmDialog, for an implementing
 * component.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist;

/**
 * MyListHiltBaseC casts the fragment component to this when it injects its fragment.
 */
public interface DeleteConfirmDialogInjector {
    void injectDeleteConfirmDialog();
}
