package yourdevice

import app.ble.Event
import api.response.FirmwareInfo
import api.response.UpdateSource
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.device.UpdateFirmwareInfoVersionCoroutine
import app.device.WriteFirmwareCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

/**
 * Installs the given firmware files, sends the OTA command, then stores the new version. Any
 * exception is recorded and reported through deviceSyncEvent instead of propagating.
 */
suspend fun YourDeviceViewModel.updateFirmwareCoroutine(
    firmwareFiles: List<Pair<FirmwareInfo, File>>?,
    updateSource: UpdateSource
) {
    val repository = deviceRepository
    // The outer finally always clears the status text, hides loading and resumes auto sync,
    // whether the steps succeed, throw or return early.
    try {
        try {
            // Iniciar loading
            ephemerisStatusText.value = ""
            isFitnessSyncing.value = true

            // Si no se proporcionaron archivos, no hay nada que instalar
            if (firmwareFiles == null) {
                // Returning here still runs the outer finally block.
                return
            }

            // Pausar la autosincronización mientras se instala el firmware
            repository.pauseAutoSync()

            // === Instalar firmware al dispositivo ===
            withContext(
                repository.dispatchers.io,
                WriteFirmwareCoroutine(
                    repository,
                    firmwareFiles,
                    UpdateProgress(
                        viewModel = this@updateFirmwareCoroutine
                    )
                )
            )

            // === Enviar el comando OTA ===
            repository.sendWithDeviceInfo("ota")

            // Notificar al UI que se terminó la parte de "Ota"
            dataSyncedEvent.value = Event(Unit)

            // Actualizar la versión de firmware
            val macAddress = repository.userLive.value?.macAddress ?: ""

            // A null version becomes an empty string, just as a missing MAC address does above.
            val newVersion = updateSource.getVersion() ?: ""

            // Reached only after the write and the OTA command complete, so a failure in either
            // skips the version update.
            withContext(
                repository.dispatchers.default,
                UpdateFirmwareInfoVersionCoroutine(
                    repository,
                    macAddress,
                    newVersion
                )
            )

            // Mostrar mensaje final de "actualización completa"
            ephemerisStatusText.value = languageRepository.getString(R.string.lbl_device_firmware_update_latest)

            isWeatherSyncing.value = false

        } catch (e: Exception) {
            // En caso de error, mostrar alerta y log
            FirebaseCrashlytics.getInstance().recordException(e)
            deviceSyncEvent.value = Event(Unit)
            Timber.e(e, "Atmos update firmware fail")

        }

    } finally {
        // Limpiar mensajes y ocultar loading
        ephemerisStatusText.value = ""
        isFitnessSyncing.value = false

        // Volver a reanudar la autosincronización
        repository.resumeAutoSync()
    }
}

/**
 * Callback para actualizar el progreso en la UI.
 *
 * @param viewModel referencia al ViewModel para mostrar el progreso en la UI
 */
private class UpdateProgress(
    private val viewModel: YourDeviceViewModel
) : (Long, Long) -> Unit {

    /**
     * Both values are narrowed to Int for syncStepRange, while the status text keeps the Long
     * values, e.g. "<prefix> 3 / 10".
     */
    override fun invoke(value1: Long, value2: Long) {
        viewModel.syncStepRange.value = Event(Pair(value1.toInt(), value2.toInt()))
        val prefix = viewModel.languageRepository.getString(R.string.lbl_device_updating)
        viewModel.ephemerisStatusText.value = "$prefix $value1 / $value2"
        Timber.d("Atmos progress ${Pair(value1, value2)}")
    }
}
