package app.device


/**
 * 更新设备的注册时间
 *
 * @param address 设备的address
 * @param timestamp 注册时间
 */
suspend fun DeviceRepository.updateRegistration(address: String, timestamp: Long) =
    diveComputerDao.updateTimestamp(address, timestamp)
