/*
 * Reads dive logs from the device and uploads them, while a companion coroutine watches for an
 * interrupt. run launches both in the caller's scope. The watcher cancels the whole scope when the
 * command iterator yields true, and the sync cancels the watcher once it ends. The sync fetches
 * header info, reads the first group of header blocks, parses them, then reads and uploads each
 * resulting block list in turn and reports progress.
 */
package app.device

import api.response.SpiFlash
import device.protocol.DataBlockType
import device.protocol.Mode as DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SyncFenveTixJob(
    private val scope: CoroutineScope,
    private val repository: DeviceRepository,
    private val progressCallback: ((Int, Int) -> Unit)?
) {

    fun run(): Job {
        // Its Job goes to SyncLogsJob, which cancels it when syncing ends so the watcher does not
        // keep reading values.
        val interruptCheckJob = scope.launch {
            InterruptCheckJob(repository, scope).run()
        }
        return scope.launch {
            SyncLogsJob(repository, progressCallback, interruptCheckJob).run()
        }
    }

    private class SyncLogsJob(
        private val repository: DeviceRepository,
        private val progressCallback: ((Int, Int) -> Unit)?,
        private val job: Job
    ) {

        /**
         * Orders blocks by ascending addr, so the device is asked for blocks in address order.
         */
        class RecordOrderComparator : Comparator<SpiFlash> {
            override fun compare(o1: SpiFlash, o2: SpiFlash): Int {
                return compareValues(o1.addr, o2.addr)
            }
        }

        class RecordOrderComparatorAlt : Comparator<SpiFlash> {
            override fun compare(o1: SpiFlash, o2: SpiFlash): Int {
                return compareValues(o1.addr, o2.addr)
            }
        }

        suspend fun run(
        ) {
            try {

                val deviceData = SyncStartCoroutine(repository).run()
                // A missing device type falls back to M1, which takes the uploadFenveTix branch
                // below.
                val logQuantityMapping = repository.deviceTypeLive.value ?: DeviceType.M1

                val model = String(deviceData.shortModel)
                val firmwareVersion = String(deviceData.firmwareVersion)

                val logQuantityResponse = repository.fetchHeaderInfo(model, firmwareVersion)

                /**
                 * Sort records needed to read log dive details
                 */
                val records = logQuantityResponse.spis ?: emptyList()
                val sortedRecords = records.map { record ->
                    (record.flashs ?: emptyList()).sortedWith(RecordOrderComparator())
                }

                /**
                 * Request log dive details for the first record
                 */
                val sortedItems = sortedRecords.first()
                // sortedItems comes from first(), which throws NoSuchElementException when no spis
                // came back, and that failure goes through the catch below.
                val responseLogs =
                    repository.atmosManager.writeDataBlocks(sortedItems, DataBlockType.HEADER_INFO)
                val logDetailResponse = repository.parseHeader(model, firmwareVersion, responseLogs)

                /**
                 * Prepare dive details for processing
                 */
                val divesRecords = logDetailResponse.spis ?: emptyList()

                val sortItemsPerRecord = divesRecords.map { record ->
                    (record.flashs ?: emptyList()).sortedWith(RecordOrderComparatorAlt())
                }

                val total = sortItemsPerRecord.size
                var index = 0
                // Progress starts at (0, total) and is sent again after each read, before its
                // upload, so three lists give (0,3), (1,3), (2,3), (3,3).
                progressCallback?.invoke(index, total)

                sortItemsPerRecord.forEach { items ->
                    index += 1
                    val rawLogResponse = repository.atmosManager.writeDataBlocks(items, DataBlockType.RAW_LOG)
                    progressCallback?.invoke(index, total)
                    // Only M2 uploads as an activity. Every other type, including the M1 default,
                    // goes to uploadFenveTix.
                    if (logQuantityMapping == DeviceType.M2) {
                        repository.uploadActivity(model, firmwareVersion, rawLogResponse)
                    } else {
                        repository.uploadFenveTix(model, firmwareVersion, rawLogResponse)
                    }
                }

                // Reached only after every list has been uploaded, since any exception skips it.
                repository.writeLogFinish()

            } catch (e: Exception) {
                // CancellationException is also an Exception, so an interrupt from the watcher
                // reports onSyncError too before it propagates.
                repository.onSyncError()
                throw e
            } finally {
                // Stops the watcher on success and on failure alike. A watcher that has already
                // cancelled the scope is no longer active and is left alone.
                if (job.isActive) {
                    job.cancel()
                }
            }
        }
    }

    private class InterruptCheckJob(
        private val repository: DeviceRepository,
        private val scope: CoroutineScope
    ) {

        /**
         * Runs until the ticker is exhausted; a true tick cancels the scope, which stops the sync
         * job too, and throws CancellationException.
         */
        suspend fun run(
        ) {
            val inputTicker = repository.atmosManager.commandChannel.iterator()
            while (inputTicker.hasNext()) {
                // A false value is skipped and the loop goes on to the next one.
                if (inputTicker.next()) {
                    scope.cancel()
                    // cancel() alone would let this loop keep reading, so ensureActive makes it
                    // leave at this point.
                    scope.ensureActive()
                }
            }
        }
    }
}
