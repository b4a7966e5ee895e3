/*
 * Stores the notification on/off setting in SharedPreferences and drives
 * BluetoothNotificationService from it. The fragment reads the flag to set up its switch and calls
 * notificationEnabled on each toggle.
 */
package com.renlavik.android.logbook.ui.main.setting.notification_setting

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.BaseViewModel

import javax.inject.Inject

import timber.log.Timber

class NotificationSettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Returns true when the key has never been written, so notifications count as on until the
     * user turns them off.
     */
    fun isNotificationEnable() =
        sharedPreferences.getBoolean("key.notification.enable", true)

    /**
     * apply() updates the in-memory value at once and writes to disk later, so
     * isNotificationEnable sees the new value right away. Both branches call startService, and
     * only the action string tells the service whether to start or stop.
     */
    fun notificationEnabled(isEnable: Boolean) {
        sharedPreferences.edit()
            .putBoolean("key.notification.enable", isEnable)
            .apply()

        if (isEnable) {
            Timber.d("NOTIFICATION_ISSUE Notification Enabled")
            val intent = Intent(context, BluetoothNotificationService::class.java).apply {
                action = "ACTION_START_FOREGROUND_SERVICE"
            }
            context.startService(intent)

        } else {
            Timber.d("NOTIFICATION_ISSUE Notification Disabled")
            val intent = Intent(context, BluetoothNotificationService::class.java).apply {
                action = "ACTION_STOP_FOREGROUND_SERVICE"
            }
            context.startService(intent)
        }

    }
}
