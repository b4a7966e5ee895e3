/*
 * Uploads a custom watchface as data blocks while a watcher cancels the whole scope whenever the
 * command channel delivers true. The upload sends a sync start, then each split block with
 * retries, then the watchface command carrying chunkSize, then the finish command. Any exception
 * reports failure through the repository and is rethrown, and the watcher is always stopped at the
 * end.
 */
package app.device

import device.protocol.Mode as DeviceType
import device.protocol.PacketSplitter
import device.protocol.UploadCustomWatchfaceCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ble.retryWithDefaultTimeout
import device.protocol.SyncStartCommand

class WriteUploadCustomWatchface(
    private val repository: DeviceRepository,
    private val data: ByteArray,
    private val progress: ((Long, Long) -> Unit)?,
    private val chunkSize: Int,
) {
    operator fun invoke(scope: CoroutineScope): Job {
        // The watcher is launched in the same scope, so its scope.cancel() also reaches the upload
        // job returned below.
        val interruptJob = scope.launch { InterruptCheck(repository, scope).invoke() }
        return scope.launch { WatchfaceUploadBody(
            data, repository, progress, chunkSize, interruptJob).invoke() }
    }

    class InterruptCheck(
        private val repository: DeviceRepository,
        private val scope: CoroutineScope,
    ) {
        suspend operator fun invoke() {
            // For each true value received from the command channel, cancels the scope and with it
            // the upload.
            for (isRunning in repository.atmosManager.commandChannel) {
                if (isRunning) scope.cancel()
            }
        }
    }

    class WatchfaceUploadBody(
        private val data: ByteArray,
        private val repository: DeviceRepository,
        private val progress: ((Long, Long) -> Unit)?,
        private val chunkSize: Int,
        private val interruptJob: Job,
    ) {
        suspend operator fun invoke() {
            val total = data.size.toLong()
            var sent = 0L
            val type = repository.atmosManager.currentDeviceType.value ?: DeviceType.M1
            val chunks = PacketSplitter(type, 34078720, data).split()
            progress?.invoke(0L, total)
            try {
                repository.atmosManager.writeCommand(SyncStartCommand(type), 2)
                chunks.forEach {
                    retryWithDefaultTimeout { repository.atmosManager.writeDataBlock(it) }
                    // sent grows by each block's payload size, so progress is measured against the
                    // raw data length.
                    sent += it.data.size
                    progress?.invoke(sent, total)
                }
                repository.atmosManager.writeCommand(
                    UploadCustomWatchfaceCommand(type)
                        .apply { writeInt(4, chunkSize) },
                    2,
                )
                WriteOtaFinish(repository)()
            } catch (e: Exception) {
                repository.writeOtaFail()
                throw e
            } finally {
                // This ends the channel loop, so the watcher does not outlive a finished or failed
                // upload.
                if (interruptJob.isActive) interruptJob.cancel()
            }
        }
    }
}
