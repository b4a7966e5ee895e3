/*
 * Streams a raw ephemeris buffer to the device through AtmosManager. It opens a sync, writes each
 * block with retries, and closes the sync. It then announces the data with an expiry epoch.
 * Progress is reported before the first block and after each block. Any exception sends a failure
 * sync end before it is rethrown.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.ByteArrayBatch
import com.renlavik.android.logbook.util.bluetooth.command.FirmwareDataBlock
import com.renlavik.android.logbook.util.bluetooth.command.SendGpsData
import com.renlavik.android.logbook.util.bluetooth.command.SyncEnd
import com.renlavik.android.logbook.util.bluetooth.command.SyncStart
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

internal suspend fun DeviceRepository.writeEphemeris(
    interruptCheck: Job,
    atmosManager: AtmosManager,
    rawData: ByteArray,
    onProgress: ((total: Long, totalSize: Long) -> Unit)?
) {
    val totalSize = rawData.size.toLong()
    var progress = 0L

    // Blocks are built once up front, so the block list and totalSize stay fixed for the whole
    // transfer.
    val blocks = ByteArrayBatch(8323072, rawData).toBlocks()
    onProgress?.invoke(progress, totalSize)

    try {
        atmosManager.writeOnlyCommand(SyncStart.newSyncStart())

        blocks.forEach {
            AtmosManager.retry {
                retryWriteBlock(atmosManager, it)
            }

            // Added only after the retried write returns, so a block that finally fails is never
            // counted.
            progress += it.data.size

            onProgress?.invoke(progress, totalSize)
        }

        atmosManager.writeOnlyCommand(SyncEnd.newOtaFinish())

        val currentEpoch = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Expiry is now plus 90 days in seconds, e.g. 1,700,000,000 + 7,776,000 = 1,707,776,000,
        // which still fits the Int taken by toInt().
        val epoch = currentEpoch + TimeUnit.DAYS.toSeconds(90L)

        val command = SendGpsData.newSendGpsDataCommand(epoch.toInt(), rawData.size)
        atmosManager.writeOnlyCommand(command)

    } catch (e: Exception) {
        // ota fail
        atmosManager.writeOnlyCommand(SyncEnd.newOtaFail())

        // The rethrow skips the interruptCheck cancel below, so the job stays active on failure.
        throw e
    }

    // Reached only after a full successful write.
    if (interruptCheck.isActive) {
        interruptCheck.cancel()
    }
}

private suspend fun DeviceRepository.retryWriteBlock(
    atmosManager: AtmosManager,
    block: FirmwareDataBlock
) {
    atmosManager.writeOnlyCommand(block)
}
