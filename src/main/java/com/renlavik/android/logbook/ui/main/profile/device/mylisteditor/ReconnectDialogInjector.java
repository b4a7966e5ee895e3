/*
 * Its injectDialog has the same signature as WarningDialogInjector's, so one class can satisfy
 * both interfaces with a single method.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor;

/**
 * HiltFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface ReconnectDialogInjector {
    void injectDialog();
}
