/*
 * Clears the fitness-sync flag that DeviceStatusListener and ScreenKeepOnHandler set.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

class ViewModelRunnable(val viewModel: YourDeviceViewModel) : io.reactivex.functions.Action {
    override fun run() {
        viewModel.isFitnessSyncing.value = false
    }
}
