/*
 * Builds SyncEnd messages that close a log sync, and writes them with response.
 */
package app.device

import android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
import device.protocol.Mode as DeviceType
import device.protocol.SyncEndCommand

suspend fun DeviceRepository.writeLogFinish() {
    val deviceMode = atmosManager.currentDeviceType.value ?: DeviceType.M1
    val log = SyncEndCommand(deviceMode)
    // Offset 4 holds the sync type and offset 8 holds the result, here 1 for success, which
    // differs from onSyncError.
    log.writeInt(4, 1)
    log.writeInt(8, 1)
    atmosManager.writeCommand(log, WRITE_TYPE_DEFAULT)
}

/**
 * Tells the device a log sync failed: SyncEnd with type 1 (log) and result 0 (fail).
 */
suspend fun DeviceRepository.onSyncError() {
    val deviceMode = atmosManager.currentDeviceType.value ?: DeviceType.M1
    val log = SyncEndCommand(deviceMode)
    log.writeInt(4, 1)
    log.writeInt(8, 0)
    atmosManager.writeCommand(log, WRITE_TYPE_DEFAULT)
}
