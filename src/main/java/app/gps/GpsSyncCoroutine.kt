/*
 * Sends a location and ephemeris data to a connected device while the screen is kept on. It starts
 * a sync on the model's repository, reads and saves device data, and fetches bytes through
 * UbxBinFetch on the IO dispatcher. It then builds a payload whose shape depends on the mode and
 * writes it through WriteEphemerisCoroutine on the main dispatcher. Whether or not a step fails,
 * the finally block records the ephemeris time, ends the sync and clears isSaving.
 */
package app.gps

import android.location.Location
import app.device.DeviceRepository
import app.device.UbxBinFetch
import app.device.WriteEphemerisCoroutine
import com.renlavik.android.logbook.ui.main.MainViewModel
import device.protocol.BaseCommand
import device.protocol.DevicePacketBuilder
import device.protocol.Mode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import tc.e_2

// Pushes the current location and fetched ephemeris data to the device, then records the sync time.
internal suspend fun syncGpsDataLocation(
    model: MainViewModel,
    location: Location
) {
    val repository = model.repository
    var serial = ""
    try {
        model.environment.setKeepScreenOn(true)
        repository.beginSync()

        val command = repository.readDeviceData()

        if (repository.mode.value == Mode.M2) {
            // Coordinates are sent as integer microdegrees. For example, 59.9386 becomes 59938600,
            // and toInt drops any further fraction.
            val longitude = (location.longitude * 1_000_000).toInt()
            val latitude = (location.latitude * 1_000_000).toInt()
            val builder = DevicePacketBuilder(Mode.M2)
            builder.writeInt(4, longitude)
            builder.writeInt(8, latitude)
            repository.sendPacket(builder)
        }

        // If deviceInfo is null, the serial is an empty string.
        serial = repository.deviceInfo.value?.serial.orEmpty()
        repository.saveDeviceData(serial, command)

        val fetchResult = withContext(
            repository.dispatcher.io(),
            UbxBinFetch(repository, location.latitude, location.longitude, null)
        )
        val data = fetchResult.a()

        val payload = if (repository.mode.value == Mode.M1) {
            // The buffer is prefilled with -1 (0xFF), so any bytes past the end of data stay 0xFF.
            val buffer = ByteArray(2048) { -1 }
            for (i in data.indices) {
                buffer[i] = data[i]
            }
            buffer
        } else {
            val len = data.size
            var sum = 0
            for (b in data) {
                // Each byte is added as an unsigned value from 0 to 255. For example, the bytes -1
                // and 2 sum to 257.
                sum += b.toInt() and 255
            }
            val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            // 16-byte header: magic, timestamp, data length, byte sum
            val header = ByteArray(16)
            BaseCommand.ByteOps.writeInt(0, -1437270015, header)
            BaseCommand.ByteOps.writeInt(4, (timestamp + 10800).toInt(), header)
            BaseCommand.ByteOps.writeInt(8, len, header)
            BaseCommand.ByteOps.writeInt(12, sum, header)
            // The header comes first and data follows it. With 100 data bytes the total is 116,
            // and data starts at index 16.
            val total = len + header.size
            val combined = ByteArray(total)
            for (i in 0 until total) {
                combined[i] = if (i >= header.size) {
                    if (i < total) data[i - header.size] else 0.toByte()
                } else {
                    header[i]
                }
            }
            combined
        }

        withContext(
            repository.dispatcher.main(),
            WriteEphemerisCoroutine(repository, payload, LongPairLambda, null)
        )
        DeviceRepository.resetState(repository, "ephemeris")
    } catch (e: Exception) {
        // Failures are passed to e_2.a().c and are not rethrown, so the caller returns normally.
        e_2.a().c(e)
    } finally {
        try {
            // This has its own try so that a failure here still lets the cleanup lines below run.
            serial = repository.deviceInfo.value?.serial.orEmpty()
            repository.updateEphemerisState(serial, System.currentTimeMillis())
        } catch (e: Exception) {
            e_2.a().c(e)
        }
        model.environment.setKeepScreenOn(false)
        repository.endSync()
        DeviceRepository.resetState(repository, "ephemeris")
        model.isSaving.value = false
    }
}

private object LongPairLambda : (Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long) {
    }
}
