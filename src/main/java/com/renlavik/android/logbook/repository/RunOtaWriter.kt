/*
 * Sends firmware over the air: the files become FirmwareBatch blocks, which are written in order
 * between a SyncStart and a finishing SyncEnd plus a reset. The callback gets the (written, total)
 * byte counts before the first block and after each one. A failing transfer sends a failure
 * SyncEnd and rethrows; success cancels interruptCheck.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.dto.response.device.FirmwareFileResponse
import com.renlavik.android.logbook.util.bluetooth.command.FirmwareBatch
import com.renlavik.android.logbook.util.bluetooth.command.ResetDevice
import com.renlavik.android.logbook.util.bluetooth.command.SyncEnd
import com.renlavik.android.logbook.util.bluetooth.command.SyncStart
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun runOtaWriter(interruptCheck: Job,
                         deviceRepository: DeviceRepository,
                         manager: AtmosManager,
                         firmwareFiles: List<Pair<FirmwareFileResponse, File>>,
                         callback: ((Long, Long) -> Unit)?
) {
    // A null address throws here, before SyncStart, so no failure command is sent.
    val batches = firmwareFiles.map { (resp, file) ->
        FirmwareBatch(resp.address!!, file)
    }
    val blocks = batches.flatMap { FirmwareBatch.getBlocksAndClose(it) }

    var totalWritten = 0L
    // The total counts payload bytes only, so blocks of 256 and 100 bytes give 356 and the
    // callback starts at (0, 356).
    val totalTransferBytes = blocks.sumOf { it.data.size.toLong() }

    // initial progress reporting
    callback?.invoke(totalWritten, totalTransferBytes)

    try {
        manager.writeOnlyCommand(SyncStart.newSyncStart(), 1)
        for (block in blocks) {
            AtmosManager.retry {
                deviceRepository.writeDataBlock(manager, block)
            }

            val blockSize = block.data.size.toLong()
            totalWritten += blockSize
            callback?.invoke(totalWritten, totalTransferBytes)
        }

        // --- DONE OTA SUCCESS ---
        manager.writeOnlyCommand(SyncEnd.newOtaFinish(), 1)
        delay(1000L)
        manager.writeOnlyCommand(ResetDevice.newResetDeviceCommand(), 1)

    } catch (err: Exception){
        // This also runs when the coroutine is cancelled, since CancellationException is an
        // Exception.
        manager.writeOnlyCommand(SyncEnd.newOtaFail(), 1)
        throw err
    }

    // This is reached only after success, because the catch rethrows.
    if (interruptCheck.isActive){
        interruptCheck.cancel()
    }


}
