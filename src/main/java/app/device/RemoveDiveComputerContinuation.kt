/*
 * Deletes a saved dive computer by address, first clearing the remembered last BLE device when it
 * holds that same address.
 */
package app.device

internal class RemoveDiveComputerContinuation(
    private val repository: DeviceRepository,
    private val address: String,
) {
    suspend fun removeDiveComputer() {
        if (address == repository.environment.lastBleDeviceFlow.value) {
            repository.environment.setLastBleDevice(null)
        }
        repository.diveComputerDao.deleteByKey(address)
    }
}
