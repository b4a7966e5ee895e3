/*
 * Declares one no-argument method, injectYourDeviceFragment, that an implementing component must
 * supply.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice;

/**
 * YourDeviceFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface YourDeviceFragmentInjector {
    void injectYourDeviceFragment();
}
