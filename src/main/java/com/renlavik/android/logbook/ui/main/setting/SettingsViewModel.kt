/*
 * Holds the state behind the settings screen: a version string, a nullable listener that the
 * screen forwards clicks to, and a notification on/off flag kept in SharedPreferences. Changing
 * the flag also sends BluetoothNotificationService a start or stop request, told apart by the
 * intent's action string.
 */
package com.renlavik.android.logbook.ui.main.setting

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.ui.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
        @param:ApplicationContext private val context: Context,
        private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    companion object {
        const val KEY_NOTIFICATION_ENABLE = "key.notification.enable"
    }

    /**
     * The screen shows this as the About preference summary; it is a fixed literal, not read from
     * the installed package.
     */
    val version = "2.5.7"


    var listener: SettingsActionListener? = null

    override fun onCleared() {
        super.onCleared()
        // Clearing the listener here stops the cleared view model from keeping a reference to
        // whatever object registered it.
        listener = null
    }

    // check is notification enabled
    fun isNotificationEnable() = sharedPreferences.getBoolean(KEY_NOTIFICATION_ENABLE, true)

    // stores the notification setting and turns the notification service on/off
    fun notificationEnabled(isEnable: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // isNotificationEnable sees the change immediately; a missing key reads as true.
        sharedPreferences.edit()
                .putBoolean(KEY_NOTIFICATION_ENABLE, isEnable)
                .apply()

        // start or stop the notification service
        if (isEnable) {
            Timber.d("NOTIFICATION_ISSUE Notification Enabled")
            Intent(context, BluetoothNotificationService::class.java)
                    .apply {
                        action = "ACTION_START_FOREGROUND_SERVICE"
                        context.startService(this)
                    }
        } else {
            Timber.d("NOTIFICATION_ISSUE Notification Disabled")
            // Stopping also uses startService, not stopService, so the action string is the only
            // thing that tells the two requests apart.
            Intent(context, BluetoothNotificationService::class.java)
                    .apply {
                        action = "ACTION_STOP_FOREGROUND_SERVICE"
                        context.startService(this)
                    }
        }

    }
}
