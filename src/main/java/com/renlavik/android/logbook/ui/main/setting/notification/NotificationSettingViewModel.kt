/*
 * Backs the notification settings screen with a single boolean preference that defaults to
 * enabled. notificationEnabled saves the new value and then sends BluetoothNotificationService a
 * start or stop action through startService, so the service follows the switch. A click listener
 * opens the system notification-listener settings.
 */
package com.renlavik.android.logbook.ui.main.setting.notification

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View

import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.BaseViewModel

import javax.inject.Inject

import timber.log.Timber

import xlet.android.librares.kotlin.utils.navigation.NavListener

class NotificationSettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences
): BaseViewModel() {

    // Navigation
    var mainNavListener: NavListener? = null

    override fun onCleared() = super.onCleared()

    fun getNotificationEnabled(): Boolean {
        val isEnable = sharedPreferences.getBoolean(KEY_NOTIFICATION_ENABLE, true)
        Timber.d("Notification Setting is %s", isEnable.toString())
        return isEnable
    }

    fun notificationEnabled(isEnable: Boolean) {
        // Save to sharedPreferences
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_ENABLE, isEnable).apply()

        if (isEnable) {
            Timber.d("NOTIFICATION_ISSUE Notification Enabled")

            // Start Notification Service
            val startIntent = Intent(context, BluetoothNotificationService::class.java)
            startIntent.action = "ACTION_START_FOREGROUND_SERVICE"
            context.startService(startIntent)
        } else {
            Timber.d("NOTIFICATION_ISSUE Notification Disabled")

            // Stop Notification Service
            val stopIntent = Intent(context, BluetoothNotificationService::class.java)
            stopIntent.action = "ACTION_STOP_FOREGROUND_SERVICE"
            context.startService(stopIntent)
        }
    }

    val onClickNotificationAccess = View.OnClickListener { view ->
        context.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Read once when the view model is built, unlike getNotificationEnabled, so it does not change
     * after later calls to notificationEnabled.
     */
    val isNotificationEnable = sharedPreferences.getBoolean(KEY_NOTIFICATION_ENABLE, true)

    companion object {
        const val KEY_NOTIFICATION_ENABLE = "key.notification.enable"
    }
}
