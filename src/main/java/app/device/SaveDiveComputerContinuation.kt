/*
 * Builds a device record from the protocol data and the Bluetooth device, stores it through the
 * dive computer DAO, and returns the DAO's result.
 */
package app.device

import android.bluetooth.BluetoothDevice
import app.dive.entity.DeviceInfo
import device.protocol.DeviceData

internal class SaveDiveComputerContinuation(
    private val repository: DeviceRepository,
    private val data: DeviceData,
    private val device: BluetoothDevice,
) {
    /**
     * 保存设备信息到本地数据库。
     *
     * 由 [data] 与 [device] 构造 [DeviceInfo]，然后调用 [DiveComputerDao.saveDeviceInfo] 存库。
     */
    suspend fun saveDiveComputer(): Any {
        val userId = repository.authRepository.userId
        // When the device has no name, the first name field falls back to an empty string while
        // the third keeps null; the byte fields are decoded with the platform default charset.
        return repository.diveComputerDao.replaceDiveComputer(
            DeviceInfo(
                device.address,
                device.name ?: "",
                device.name,
                String(data.firmwareVersion),
                String(data.serialNo),
                System.currentTimeMillis(),
                null,
                null,
                null,
                -1L,
                "ATMOS",
                String(data.shortModel),
                userId,
            ),
        )
    }
}
