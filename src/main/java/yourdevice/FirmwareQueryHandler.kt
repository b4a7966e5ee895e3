/*
 * Stores a firmware response and, when both it and a current device exist, sets the status label
 * and refresh flag from whether the versions match, then may enable a feature flag.
 */
package yourdevice

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import api.response.FirmwareResponse

class FirmwareQueryHandler(val viewModel: YourDeviceViewModel) : Function1<FirmwareResponse?, Unit> {
    override fun invoke(firmware: FirmwareResponse?) {
        viewModel.sleepSessionsData.value = firmware
        // With no current device only the store above happens.
        viewModel.deviceRepository.currentDevice.value?.let {
            if (firmware != null) {
                val firmwareVersion = it.firmwareVersion
                if (firmware.version == firmwareVersion) {
                    viewModel.ephemerisStatusText.value =
                        viewModel.languageRepository.getString(R.string.lbl_device_firmware_update_latest)
                    viewModel.isWeatherRefreshing.value = false
                } else {
                    viewModel.ephemerisStatusText.value =
                        viewModel.languageRepository.getString(R.string.btn_your_device_new_version)
                    viewModel.isWeatherRefreshing.value = true
                }

                // Checked only for a non-null response; the flag is only ever set true here, e.g.
                // version 1012 sets it and 1011 leaves it unchanged.
                if (firmwareVersion != null && firmwareVersion.toInt() >= 1012) {
                    viewModel.isFirmwareFeatureSupported.value = true
                }
            }
        }
    }
}
