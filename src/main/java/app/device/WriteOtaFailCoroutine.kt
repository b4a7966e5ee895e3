package app.device

import device.protocol.Mode as DeviceType
import device.protocol.SyncEndCommand

/**
 * Sends an OTA failure notification to the device.
 *
 * Writes a [SyncEndCommand] with zeroed fields to [atmosManager]. Exceptions are silently ignored.
 */
suspend fun DeviceRepository.writeOtaFail() {
    // Any exception is swallowed, so a failed notice never reaches the caller.
    try {
        // Get mode
        val mode = atmosManager.currentDeviceType.value ?: DeviceType.M1
        // Mode defaults to M1 when no device type is known.
        val syncEnd = SyncEndCommand(mode)
        syncEnd.writeInt(4, 0)
        syncEnd.writeInt(8, 0)
        atmosManager.writeCommand(syncEnd, 2)
    } catch (e: Exception) {}
}
