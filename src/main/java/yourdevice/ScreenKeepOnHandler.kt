/*
 * Starts a sync display: keeps the screen on, clears the ephemeris status text and sets the
 * fitness-sync flag; SwitchableRunnable kind 0 reverses all three.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import io.reactivex.disposables.Disposable

class ScreenKeepOnHandler(val viewModel: YourDeviceViewModel) : Function1<Disposable?, Unit> {
    override fun invoke(p1: Disposable?) {
        viewModel.environment.setKeepScreenOn(true)
        viewModel.ephemerisStatusText.value = ""
        viewModel.isFitnessSyncing.value = true
    }
}
