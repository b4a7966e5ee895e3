/*
 * Writes one firmware data block by passing the manager and block to
 * DeviceRepository.writeDataBlock.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.FirmwareDataBlock
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager

suspend fun writeMyListItem(
        repository: DeviceRepository,
        manager: AtmosManager,
        block: FirmwareDataBlock) {
    repository.writeDataBlock(manager, block)
}
