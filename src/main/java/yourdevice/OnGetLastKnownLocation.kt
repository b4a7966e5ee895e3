/*
 * Captures a view model and one location when built; calling the object later, from a coroutine,
 * forwards that location to updateDeviceLocation.
 */
package yourdevice

import android.location.Location
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

class OnGetLastKnownLocation(
    private val viewModel: YourDeviceViewModel,
    private val location: Location,
) {
    /**
     * Passes the captured location straight to updateDeviceLocation; no null or staleness check
     * happens here.
     */
    suspend operator fun invoke() {
        viewModel.updateDeviceLocation(location)
    }
}
