/*
 * One adapter object serves three unrelated callbacks, each reading the two constructor values as
 * different types: settings and an app ID for onTriggered, a login starter and launcher holder for
 * onActivityResult, and a GATT descriptor with its written bytes for log. Each instance must be
 * built with the pair that matches the callback it is registered for, because a mismatched pair
 * fails its cast as soon as that callback runs.
 */
package app.bluetooth.util

import android.bluetooth.BluetoothGattDescriptor
import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SessionCheckTask
import core.CallbackRegistry
import core.RemoteSettings
import hex.HexFormatter
import login.LauncherHolder
import login.LoginStarter
import no.nordicsemi.android.ble.BleManagerHandler
import platform.Platform
import platform.UserSettings
import safety.CrashGuard

/**
 * Shared callback holding two values; each callback reads them as its own arguments.
 */
class BleCallbackAdapter(
    private val first: Any?,
    private val second: Any?
) : AnalyticsHandler.Listener, ActivityResultCallback<Pair<Int, Intent>>, BleManagerHandler.Loggable {

    override fun onTriggered() {
        // These casts run before the CrashGuard check and outside any try, so a wrong type or a
        // null app ID throws to the caller instead of being handled.
        val settings = first as RemoteSettings?
        val appId = second as String
        if (CrashGuard.isDisabled(AnalyticsState::class.java)) {
            return
        }
        try {
            // A null settings object counts as disabled, so no check is started.
            val enabledBySettings = settings != null && settings.enabled
            val enabledByUser = UserSettings.isSetupEnabled()
            if (enabledBySettings && enabledByUser && !CrashGuard.isDisabled(AnalyticsState::class.java)) {
                try {
                    // Only one check runs at a time
                    if (!AnalyticsState.initialized) {
                        // The flag is set before the task is submitted and is not reset here, so
                        // later triggers do nothing once a check has been started.
                        AnalyticsState.initialized = true
                        Platform.getExecutor().execute(SessionCheckTask(appId))
                    }
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(AnalyticsState::class.java, t)
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(AnalyticsState::class.java, t)
        }
    }

    override fun onActivityResult(result: Pair<Int, Intent>) {
        val starter = first as LoginStarter.ActivityStarter
        val launcherHolder = second as LauncherHolder
        // The result is passed on under the login request code so the callback manager treats it
        // as the login result.
        starter.callbackManager.onActivityResult(
            CallbackRegistry.RequestCode.Login.toRequestCode(),
            result.first,
            result.second
        )
        // The launcher is unregistered and cleared after one result, so another login needs a new
        // launcher.
        launcherHolder.launcher?.unregister()
        launcherHolder.launcher = null
    }

    override fun log(): String {
        val descriptor = first as BluetoothGattDescriptor
        // The value may be null and is passed as is to the formatter.
        val value = second as ByteArray?
        return "gatt.writeDescriptor(" + descriptor.uuid + ", value=" + HexFormatter.format(value) + ")"
    }
}
