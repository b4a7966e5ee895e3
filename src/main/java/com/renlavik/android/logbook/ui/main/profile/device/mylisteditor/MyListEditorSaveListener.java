/*
 * A single-method callback, onSave, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor;

public interface MyListEditorSaveListener {
    void onSave();
}
