package yourdevice

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import crash.ErrorLogger
import logging.Logger

/**
 * Rx error callback that logs and signals deviceSyncEvent the same way as the catch block in
 * updateFirmwareCoroutine.
 */
class FirmwareUpdateFailure(private val model: YourDeviceViewModel) : (Throwable)->Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.getInstance().recordException(error)

        model.deviceSyncEvent.value = Event(Unit)
        Logger.error(error, "Atmos update firmware fail")
    }
}
