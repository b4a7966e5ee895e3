/*
 * On a scan error, records the throwable in Crashlytics, clears the device cache and the published
 * scan results so the list is empty, and logs the error.
 */
package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class ScanErrorHandler(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val throwable = value as Throwable
        FirebaseCrashlytics.getInstance().recordException(throwable)
        model.deviceCache.clear()
        model.scanResults.value = emptyList()
        Timber.e(throwable, "scan error(${throwable.message})")
    }
}
