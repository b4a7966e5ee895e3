/*
 * Stores a firmware response on the view model, then raises one of two events: deviceInfo carrying
 * the response when the current device reports another version, otherwise connectionEvent.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import api.response.FirmwareResponse
import app.ble.Event

class SleepCheckerFirmwareResponse(val owner: YourDeviceViewModel) : Function1<FirmwareResponse?, Unit> {
    override fun invoke(p1: FirmwareResponse?) {
        owner.sleepSessionsData.value = p1
        val latest = owner.sleepSessionsData.value
        if (latest != null) {
            val firmware = owner.sleepSessionsData.value
            val device = owner.deviceRepository.currentDevice.value
            // A known device whose firmware differs from the latest release
            if (firmware != null && device != null && firmware.version != device.firmwareVersion) {
                owner.deviceInfo.value = Event(latest)
                return
            }
        }
        // Reached when the response is null, no device is current, or the versions match.
        owner.connectionEvent.value = Event(Unit)
    }
}
