package app.device


/**
 * 更新设备固件版本信息（版本号、更新时间）
 */
suspend fun DeviceRepository.updateFirmwareInfoVersion(address: String, update: String) =
    diveComputerDao.updateByKey(address, update, System.currentTimeMillis())
