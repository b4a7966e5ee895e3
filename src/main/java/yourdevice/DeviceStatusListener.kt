/*
 * Marks fitness sync as running whenever invoked; the c_2 argument, even null, is ignored.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import app.disposables.c_2

class DeviceStatusListener(val viewModel: YourDeviceViewModel) : Function1<c_2?, Unit> {
    override fun invoke(p1: c_2?) {
        viewModel.isFitnessSyncing.value = true
    }
}
