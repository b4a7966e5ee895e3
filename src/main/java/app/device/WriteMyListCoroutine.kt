package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Writes MyList data to the device.
 *
 * Each chunk is split into packets using the flash size reported by the device, then the packets
 * are sent one after another. Progress is reported via the callback. A background coroutine
 * watches the BLE interruption channel while the write runs.
 *
 * @param rawChunks Data chunks to write, each paired with its flash name.
 * @param onProgress Callback invoked with (bytesTransferred, totalBytes) during writing;
 *   null to disable progress reporting.
 * @param onComplete Invoked after all packets have been written; may be null.
 */
internal fun CoroutineScope.writeMyList(
        repository: DeviceRepository,
        rawChunks: List<Pair<String, ByteArray>>,
        onProgress: ((Long, Long) -> Unit)?,
        onComplete: (suspend () -> Unit)?,
): Job {

    // The watcher runs as a sibling in the same scope, so the scope cannot complete while it is
    // still running.
    val job = launch { interruptCheck(repository, this@writeMyList) }

    // The watcher's job is handed over so the writer can cancel it once every packet has been
    // sent.
    return launch { writeChunks(repository, rawChunks, onProgress, onComplete, job) }
}
