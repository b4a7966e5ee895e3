/*
 * Runs one of two actions picked by kind, casting the owner to the view model that action needs.
 */
package yourdevice

import androidx.lifecycle.ViewModel
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import settings.ConfigViewModel

class SwitchableRunnable(val owner: ViewModel, val kind: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (kind) {
            0 -> {
                (owner as YourDeviceViewModel).let {
                    it.environment.setKeepScreenOn(false)
                    it.ephemerisStatusText.value = ""
                    it.isFitnessSyncing.value = false
                }
            }
            else -> {
                (owner as ConfigViewModel).run {
                    // Every other kind needs a ConfigViewModel; when find returns null nothing is
                    // emitted.
                    val found = repository.value.find(config) ?: return
                    result.emit(found)
                }
            }
        }
    }
}
