/*
 * Writes a SyncEndCommand for the current device type, or M1 when unset, after setting ints at
 * offsets 4 and 8.
 */
package app.device

import device.protocol.Mode as DeviceType
import device.protocol.SyncEndCommand

class WriteOtaFinish(
    private val repository: DeviceRepository,
) {
    operator fun invoke() {
        val type = repository.atmosManager.currentDeviceType.value ?: DeviceType.M1
        SyncEndCommand(type).apply {
            writeInt(4, 0)
            writeInt(8, 1)
            repository.atmosManager.writeCommand(this, 2)
        }
    }
}
