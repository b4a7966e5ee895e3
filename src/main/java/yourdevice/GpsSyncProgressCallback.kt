/*
 * Shows GPS sync progress as a status string and logs it.
 */
package yourdevice

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import timber.log.Timber

class GpsSyncProgressCallback(val viewModel: YourDeviceViewModel) : Function2<Long, Long, Unit> {
    override fun invoke(p1: Long, p2: Long) {
        // Label followed by count and total, e.g. "<label> 3 / 10" for (3, 10).
        viewModel.fitnessStatusText.value =
            "${viewModel.languageRepository.getString(R.string.lbl_device_syncing)}" + " ${p1} / ${p2}"
        // Used only for logging.
        val progressPair = Pair(p1.toInt(), p2.toInt())
        Timber.d("Sync gps data progress: $progressPair")
    }
}
