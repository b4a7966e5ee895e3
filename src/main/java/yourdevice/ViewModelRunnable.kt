package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

class ViewModelRunnable(val viewModel: YourDeviceViewModel) : wh.a_2 {
    override fun run() {
        // When run, this clears the fitness syncing flag and nothing else.
        viewModel.isFitnessSyncing.value = false
    }
}
