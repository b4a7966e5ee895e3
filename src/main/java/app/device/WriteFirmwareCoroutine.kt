/*
 * Writes firmware files to a device while watching for an interrupt signal. run launches two
 * coroutines in the caller's scope. One watches the command channel and cancels that scope's
 * context when it yields true. The other reads every file into addressed chunks up front, sends a
 * sync start and waits up to 5 s for the device. It then sends each chunk with retries, reports
 * byte progress, ends the sync and resets the device. The writer cancels the watcher when it
 * finishes, whether it succeeds or fails.
 */
package app.device

import device.protocol.ChunkedPayload
import device.protocol.Mode as DeviceType
import device.protocol.FileChunkReader
import device.protocol.ResetDeviceCommand
import device.protocol.SyncEndCommand
import device.protocol.SyncStartCommand
import app.ble.retryWithDefaultTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.io.File
import api.response.FirmwareInfo.FirmwareFile as FirmwareInfo

class WriteFirmwareCoroutine(
    private val repository: DeviceRepository,
    private val files: List<Pair<FirmwareInfo, File>>,
    private val onProgress: ((Long, Long) -> Unit)?
) {
    private class WriteFirmwareBatches(
        private val repository: DeviceRepository,
        private val files: List<Pair<FirmwareInfo, File>>,
        private val onProgress: ((Long, Long) -> Unit)?,
        private val job: Job
    ) {

        private class WriteFirmwareChunk(
            private val repository: DeviceRepository,
            private val chunk: ChunkedPayload
        ) {
            suspend fun run() = coroutineScope {
                repository.atmosManager.sendChunk(chunk)
            }
        }

        suspend fun run() {
            // Falls back to M1 when the manager has no current device type.
            val deviceType = repository.atmosManager.currentDeviceType.value ?: DeviceType.M1
            var size = 0L
            var soFar = 0L
            // The !! throws if any file has no address, before any command is sent.
            val readers = files.map { FileChunkReader(deviceType, it.first.address!!, it.second)}
            val chunks = readers.flatMap { reader ->
                buildList<ChunkedPayload> {
                    while(reader.hasNext()) {
                        val chunk = reader.next()
                        val address = reader.index + chunk.first.toInt()
                        add(ChunkedPayload(deviceType, address, chunk.second))
                    }
                    reader.channel.close()
                }
            }
            // The total is the sum of chunk payload sizes. For chunks of 256 and 100 bytes,
            // progress reports (0, 356), then (256, 356), then (356, 356).
            size = chunks.sumOf { it.data.size.toLong() }
            onProgress?.invoke(soFar, size)
            try {
                repository.atmosManager.sendCommand(SyncStartCommand(deviceType))
                // withTimeout throws after 5000 ms, and the catch below handles that like any
                // other failure; a false result fails the check instead.
                val ready = withTimeout(5000L) {
                    repository.waitForDeviceRestart()
                }
                check(ready) { "Device not ready for firmware write" }
                chunks.forEach { chunk ->
                    retryWithDefaultTimeout {
                        WriteFirmwareChunk(repository, chunk).run()
                    }

                    soFar += chunk.data.size
                    onProgress?.invoke(soFar, size)
                }
                val completed = SyncEndCommand(deviceType)
                completed.writeInt(4, 0)
                // On success the sync ends with 1 at offset 8; the failure path writes 0 there.
                completed.writeInt(8, 1)
                repository.atmosManager.writeCommand(completed, 1)

                delay(1000L)
                repository.atmosManager.writeCommand(ResetDeviceCommand(deviceType), 1)
            }  catch (ex: Exception) {
                val complete = SyncEndCommand(deviceType)
                complete.writeInt(4, 0)
                complete.writeInt(8, 0)
                repository.atmosManager.writeCommand(complete, 1)
                // Rethrown so the launched job completes exceptionally after the failure end
                // command is written.
                throw ex
            } finally {
                // The interrupt watcher loops over the channel indefinitely, so it must be cancelled
                // here once the write ends or the caller's scope never completes.
                if (job.isActive) {
                    job.cancel()
                }
            }
        }
    }

    private class InterruptCheck(
        private val scope: CoroutineScope,
        private val repository: DeviceRepository
    ) {
        suspend fun run() {
            for (value in repository.atmosManager.commandChannel) {
                // Cancels the job of the scope passed to run, which also cancels the write
                // coroutine launched in that scope.
                if (value) scope.coroutineContext.cancel()
            }
        }
    }

    /**
     * The watcher is launched first so its Job can be handed to the writer, which cancels it at
     * the end.
     */
    fun run(scope: CoroutineScope): Job {
        val interruptCheck = scope.launch {
            InterruptCheck(scope, repository).run()
        }

        return scope.launch {
            WriteFirmwareBatches(repository, files, onProgress, interruptCheck).run()
        }

    }

}
