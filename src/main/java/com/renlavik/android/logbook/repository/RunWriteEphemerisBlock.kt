/*
 * Writes a single data block to the device through DeviceRepository.writeDataBlock, with no retry
 * or progress reporting.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.FirmwareDataBlock
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager

suspend fun writeEphemerisBlock(deviceRepository: DeviceRepository, manager: AtmosManager, block: FirmwareDataBlock){
    deviceRepository.writeDataBlock(manager, block)
}
