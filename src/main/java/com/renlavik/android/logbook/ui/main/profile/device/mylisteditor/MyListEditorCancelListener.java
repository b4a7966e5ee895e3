/*
 * A single-method callback, onCancel, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor;

public interface MyListEditorCancelListener {
    void onCancel();
}
