package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class BleStateErrorHandler(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    /**
     * Reports the error, then marks Bluetooth as disconnected so the UI leaves the connected
     * state.
     */
    override fun invoke(throwable: Any?) {
        val throwable2 = throwable as Throwable
        FirebaseCrashlytics.getInstance().recordException(throwable2)
        model.bluetoothConnected.value = false
        Timber.e(throwable2, "ble state error(${throwable2.message})")
    }
}
