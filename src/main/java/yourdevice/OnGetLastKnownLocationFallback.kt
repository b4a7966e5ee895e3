/*
 * Captures a view model and one location when built; calling the object later, from a coroutine,
 * forwards that location to updateDeviceLocationFallback.
 */
package yourdevice

import android.location.Location
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

class OnGetLastKnownLocationFallback(
    private val viewModel: YourDeviceViewModel,
    private val location: Location,
) {
    /**
     * Same as the primary handler but routes the location to updateDeviceLocationFallback instead.
     */
    suspend operator fun invoke() {
        viewModel.updateDeviceLocationFallback(location)
    }
}
