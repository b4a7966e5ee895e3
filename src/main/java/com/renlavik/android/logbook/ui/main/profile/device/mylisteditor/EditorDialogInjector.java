/*
 * Declares one no-argument method, injectEditorDialog, that an implementing component must supply.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor;

/**
 * HiltInjectedFragment casts the fragment component to this when it injects its fragment.
 */
public interface EditorDialogInjector {
    void injectEditorDialog();
}
