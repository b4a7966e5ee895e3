/*
 * Moves six alert toggles between the view model's LiveData and the watch as one flags byte. Both
 * jobs run in the view model's scope, and each one resumes auto sync in finally, so a failure
 * still resumes it.
 */
package fenrenex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.DeviceRepository
import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The watch's alert switches (alarm, vibrate, sound, light, SMS, e-mail) are bits 0 to 5 of its
 * settings flags byte: read from the watch's SyncStart answer (byte 20) and written with
 * writeSettings. Auto sync is paused meanwhile, as for the other watch settings.
 */
class FenreNexSettingsCoroutine(private val model: FenreNexViewModel, private val repository: DeviceRepository) {

    /**
     * The order here is the bit order; reordering the list changes which switch each watch bit
     * drives.
     */
    private val switches: List<MutableLiveData<Boolean>>
        get() = with(model) { listOf(alarmEnabled, vibrateEnabled, soundEnabled, lightEnabled, smsEnabled, emailEnabled) }

    fun load() = model.viewModelScope.launch {
        try {
            if (repository.connectedLive.value != true) repository.connect(null)
            repository.pauseAutoSync()
            // An M1 answer ends before byte 20, so its switches read as off.
            val flags = repository.readSettings().getOrElse(20) { 0 }.toInt()
            // For example, flags 5 (binary 101) turn on alarm and sound and turn the rest off;
            // bits 6 and 7 are ignored.
            switches.forEachIndexed { bit, switch -> switch.value = (flags shr bit and 1) == 1 }
            model.loaded = true
        } catch (e: Exception) {
            Timber.e(e, "read settings error")
        } finally {
            repository.resumeAutoSync()
        }
    }

    fun save() = model.viewModelScope.launch {
        try {
            // A null or false switch leaves its bit clear; for example, only vibrate and light on
            // gives 2 or 8 = 10.
            val flags = switches.foldIndexed(0) { bit, acc, switch -> if (switch.value == true) acc or (1 shl bit) else acc }
            repository.pauseAutoSync()
            repository.writeSettings(flags.toByte())
        } catch (e: Exception) {
            Timber.e(e, "write settings error")
        } finally {
            repository.resumeAutoSync()
        }
    }
}
