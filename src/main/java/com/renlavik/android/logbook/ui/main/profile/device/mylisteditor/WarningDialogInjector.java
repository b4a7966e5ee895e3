/*
 * Declares injectDialog, which has the same signature as ReconnectDialogInjector's method.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor;

/**
 * HiltFragmentBaseAlt casts the fragment component to this when it injects its fragment.
 */
public interface WarningDialogInjector {
    void injectDialog();
}
