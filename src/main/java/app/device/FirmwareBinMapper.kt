/*
 * Downloads a firmware file's binary through the devices service, blocking the calling thread
 * until the bytes arrive; a null file path throws.
 */
package app.device

import api.response.FirmwareInfo.FirmwareFile as FirmwareInfo

internal class FirmwareBinMapper(
    private val repository: DeviceRepository,
) : (FirmwareInfo) -> ByteArray {
    override fun invoke(file: FirmwareInfo): ByteArray =
        repository.devicesService.getFirmwareBin(file.filePath!!).blockingGet().bytes()
}
