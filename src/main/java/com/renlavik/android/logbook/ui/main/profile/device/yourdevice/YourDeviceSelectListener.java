/*
 * A single-method callback, onDeviceSelected, which takes no arguments and returns nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice;

public interface YourDeviceSelectListener {
    void onDeviceSelected();
}
