/*
 * Error callback for a firmware update that records the throwable with Crashlytics, posts a new
 * Event to deviceSyncEvent, and then logs it with Timber.
 */
package yourdevice

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FirmwareUpdateFailure(private val model: YourDeviceViewModel) : (Throwable)->Unit {
    override fun invoke(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)

        // These are the same steps as the catch block in updateFirmwareCoroutine.
        model.deviceSyncEvent.value = Event(Unit)
        Timber.e(error, "Atmos update firmware fail")
    }
}
