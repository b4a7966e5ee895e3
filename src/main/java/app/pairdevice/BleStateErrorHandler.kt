/*
 * Handles an error from the Bluetooth state stream: it records the throwable in Crashlytics, marks
 * the view model as not connected and logs the error.
 */
package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class BleStateErrorHandler(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value that is not a Throwable makes this cast throw.
        val throwable = value as Throwable
        FirebaseCrashlytics.getInstance().recordException(throwable)
        model.bluetoothConnected.value = false
        Timber.e(throwable, "ble state error(${throwable.message})")
    }
}
