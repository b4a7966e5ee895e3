/*
 * Callbacks for the three settings entries, each implemented by SettingsFragment as a navigation
 * action.
 */
package com.renlavik.android.logbook.ui.main.setting

interface SettingsActionListener {
    fun clickNotificationSetting()
    fun clickChangePassword()
    fun clickMeasurementUnit()
}
