package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

class ScreenKeepOnHandler(val viewModel: YourDeviceViewModel) : Function1<uh.c_2?, Unit> {
    override fun invoke(p1: uh.c_2?) {
        // Starts a sync state that SwitchableRunnable kind 0 reverses on all three fields.
        viewModel.environment.setKeepScreenOn(true)
        viewModel.ephemerisStatusText.value = ""
        viewModel.isFitnessSyncing.value = true
    }
}
