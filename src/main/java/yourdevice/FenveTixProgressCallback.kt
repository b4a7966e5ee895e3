/*
 * Publishes sync progress to the view model and keeps the latest count in the shared Ref.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.max
import timber.log.Timber

class FenveTixProgressCallback(val intRef: Ref.IntRef, val viewModel: YourDeviceViewModel) :
    Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        intRef.element = p1
        // Total is clamped to at least 1, so (4, 0) is published as (4, 1).
        val progressPair = Pair(p1, max(p2, 1))
        Timber.d("Sync dive log progress: $progressPair")
        viewModel.syncProgress.value = progressPair
    }
}
