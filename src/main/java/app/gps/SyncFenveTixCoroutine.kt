/*
 * Runs one device sync: it keeps the screen on, reads and saves device data, then runs
 * SyncFenveTixJob on the background dispatcher. Whatever happens, the finally block tries to
 * record the sync time, then releases the screen, stops sync, reports it and asks for a GPS
 * location event.
 */
package app.gps

import app.ble.Event
import app.device.DeviceRepository
import app.device.SyncFenveTixJob
import com.renlavik.android.logbook.ui.main.MainViewModel
import kotlinx.coroutines.withContext

suspend fun SyncFenveTixCoroutine(model: MainViewModel) {

    model.run {

        deviceRepository.run {

            var deviceAddress = ""

            try {

                screen.setKeepScreenOn(true)

                startSync()
                val deviceData = readDeviceData()
                // An empty address is used when d() yields null.
                deviceAddress = device.d()?.address ?: ""
                saveDeviceData(deviceAddress, deviceData)

                withContext(coroutineDispatchers.background()) {
                    SyncFenveTixJob(this@run, NoOpIntPairAction)
                }

            } catch (e: Exception) {

                // a failed sync is ignored; the cleanup below still runs

            } finally {

                try {
                    // Read again here because the try block may have failed before setting it.
                    deviceAddress = device.d()?.address ?: ""
                    updateLastSync(deviceAddress, System.currentTimeMillis())
                } catch (e: Exception) {
                    // failing to record the sync time does not stop the cleanup
                }

                screen.setKeepScreenOn(false)
                stopSync()
                DeviceRepository.reportSync(this, "autosync")
                locationEvent.i(Event("LOCATION_CALLBACK_GET_GPS"))
            }
        }
    }
}
