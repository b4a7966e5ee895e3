/*
 * Calls getUbxBin with the user's MAC address (empty when unknown) and the coordinates.
 */
package app.device

class UbxBinFetch(
    private val repository: DeviceRepository,
    private val lat: Double,
    private val lon: Double,
) {
    suspend operator fun invoke() =
        repository.devicesService.getUbxBin(repository.userLive.value?.macAddress.orEmpty(), lat, lon)
}
