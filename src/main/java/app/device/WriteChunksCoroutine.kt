/*
 * Sends named chunks to the device as packets and reports byte progress. Each chunk is split into
 * packets using a flash start address looked up by its name, then a sync start is written and the
 * packets go out in order, each one retried. On success the transfer is finished and onComplete is
 * called; any exception sends the fail end and rethrows.
 */
package app.device

import device.protocol.Mode as DeviceType
import device.protocol.SyncStartCommand
import kotlinx.coroutines.Job
import device.protocol.PacketSplitter
import app.ble.retryWithDefaultTimeout

internal suspend fun writeChunks(
        repository: DeviceRepository,
        rawChunks: List<Pair<String, ByteArray>>,
        onProgress: ((Long, Long) -> Unit)?,
        onComplete: (suspend () -> Unit)?,
        job: Job,
) {
    val deviceData = repository.delayFiveSeconds()
    val mode = repository.deviceTypeLive.value ?: DeviceType.M1

    val mylistInfo = repository.fetchMylistInfo(String(deviceData.shortModel))

    val flashs = mylistInfo.spis?.firstOrNull()?.flashs

    // Split each chunk into packets, keeping its name and raw size
    val list =
            rawChunks.map { chunk ->
                val flashSize = flashs?.first { it.type == chunk.first }?.startAddress
                // Keeps each chunk's name and raw size beside its packets; if there is no flash
                // list, the address is 0.
                Pair(
                        Pair(chunk.first, chunk.second.size),
                        PacketSplitter(mode, flashSize ?: 0, chunk.second).split()
                )
            }

    // The total counts raw chunk bytes, so chunks of 100 and 50 bytes give 150.
    val total: Long = list.sumOf { it.first.second }.toLong()
    var current = 0L

    // Report initial progress
    onProgress?.invoke(current, total)

    try {
        // Send start command
        val syncStart = SyncStartCommand(mode)

        repository.atmosManager.writeCommand(syncStart, 2)

        // Send data packets
        list.forEach { chunk ->
            chunk.second.forEach { packet ->
                retryWithDefaultTimeout { repository.atmosManager.writeDataBlock(packet) }
                current += packet.data.size

                // Report progress
                onProgress?.invoke(current, total)
            }
        }

        WriteOtaFinish(repository)()
        onComplete?.invoke()
    } catch (e: Exception) {
        // Every failure sends the OTA fail end and then rethrows the same exception.
        repository.writeOtaFail()
        throw e
    }

    // This line is reached only after success, and it stops the interrupt watcher.
    if (job.isActive) job.cancel()
}
