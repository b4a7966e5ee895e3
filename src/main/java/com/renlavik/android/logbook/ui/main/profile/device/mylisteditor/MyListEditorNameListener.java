/*
 * A single-method callback, onNameChanged, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor;

public interface MyListEditorNameListener {
    void onNameChanged();
}
