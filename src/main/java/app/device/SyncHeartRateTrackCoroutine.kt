/*
 * Pulls heart-rate track headers for the connected device from the service, reads the matching
 * data blocks off the device per day, uploads the raw bytes, and turns the returned records into
 * Google Fit heart-rate DataSets. invokeSuspend starts two coroutines in the same scope: a watcher
 * that cancels the scope on a device interrupt, and the sync itself. The sync cancels the watcher
 * when it ends.
 */
package app.device

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import device.protocol.DataBlockType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import dateformats.DateFormats
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class SyncHeartRateTrackCoroutine(
    private val coroutineScope: CoroutineScope,
    private val repository: DeviceRepository,
    private val onProgressUpdated: ((Int, Int) -> Unit)?,
    private val onDelivered: ((List<DataSet>) -> Unit)?,
    private val packageName: String
) {

    /**
     * The watcher is launched before the sync so an interrupt during device start-up is also seen;
     * the returned Job is only the sync coroutine.
     */
    suspend fun invokeSuspend(): Job {
        val checkJob = coroutineScope.launch {
            // Cancel the whole sync as soon as the device reports an interrupt
            for (interrupted in repository.atmosManager.commandChannel) {
                if (interrupted) {
                    // Cancels the scope's context, which stops the sync coroutine as well as this
                    // watcher and any other child of the scope.
                    coroutineScope.coroutineContext.cancel()
                }
            }
        }

        return coroutineScope.launch {
            syncHeartRateData(checkJob)
        }
    }

    private suspend fun syncHeartRateData(checkJob: Job) {
        try {
            val deviceInfo = SyncStartCoroutine(repository).run()
            val serial = String(deviceInfo.shortModel)
            val token = repository.authRepository.getAccessToken()

            val result = repository.devicesService.getHeartRateHeader(token, serial)

            // Gives one list per day entry, with its headers sorted by ascending addr; a day with
            // null flashs still yields an empty list and counts toward the total.
            val trackEntry = result.body()?.data?.spis?.map { dayData ->
                dayData.flashs?.sortedBy { header -> header.addr } ?: emptyList()
            }

            var pos = 0
            // With a null body the total is 0, so progress reports (0, 0) and onDelivered receives
            // an empty list.
            val total = trackEntry?.size ?: 0
            // With 3 day entries progress reports (0, 3), then (1, 3), (2, 3), (3, 3) as each day
            // finishes.
            onProgressUpdated?.invoke(pos, total)
            val resList = ArrayList<DataSet>()

            if (trackEntry != null) {
                for (entries in trackEntry) {
                    val bytes = repository.atmosManager.writeDataBlocks(entries, DataBlockType.HEART_RATE_TRACK)
                    val requestBody = bytes.toRequestBody("application/octet".toMediaTypeOrNull(), 0, bytes.size)
                    val addResult = repository.devicesService.postAddHeartRateTracks(token, serial, bytes.size, requestBody)
                    val heartRateTracks = addResult.body()?.data?.heartrateTrack ?: emptyList()

                    for (track in heartRateTracks) {
                        val dateStr = track.date ?: continue
                        DateTime.parse(dateStr, DateFormats.isoDate).withTimeAtStartOfDay()
                        val records = track.records ?: emptyList()
                        val dataSource = DataSource.Builder()
                            .setAppPackageName(packageName)
                            .setDataType(DataType.TYPE_HEART_RATE_BPM)
                            .setStreamName("Nimbus - heartrate")
                            .setType(DataSource.TYPE_RAW)
                            .build()
                        // One DataSet is built per returned track date, sharing the single
                        // DataSource built just above.
                        val hrDataSetBuilder = DataSet.builder(dataSource)
                        for (record in records) {
                            val bpm = record.heartRate ?: continue
                            // Only positive readings become points; null, zero or negative heart
                            // rates, and records without a time, are skipped.
                            if (bpm > 0) {
                                val timeStr = record.time ?: continue
                                val start = DateTime.parse(String.format("%s %s", dateStr, timeStr), DateFormats.isoDateTime)
                                // End of the interval covered by this sample
                                val end = start.plusMinutes(9)
                                val dataPoint = DataPoint.builder(dataSource)
                                    .setField(Field.FIELD_BPM, bpm.toFloat())
                                    .setTimeInterval(start.millis, end.millis, TimeUnit.MILLISECONDS)
                                    .build()
                                hrDataSetBuilder.add(dataPoint)
                            }
                        }
                        val hrDataSet = hrDataSetBuilder.build()
                        // Dates whose records all got filtered out are not delivered.
                        if (hrDataSet.dataPoints.size > 0) {
                            resList.add(hrDataSet)
                        }
                    }
                    onProgressUpdated?.invoke(++pos, total)
                }
            }

            onDelivered?.invoke(resList)
            repository.writeLogFinish()
        } catch (e: Exception) {
            // Cancellation also lands here, since Kotlin's CancellationException is an Exception;
            // the error is reported and then rethrown.
            repository.onSyncError()
            throw e
        } finally {
            // Stops the interrupt watcher whether the sync succeeded, failed or was cancelled.
            if (checkJob.isActive) checkJob.cancel()
        }
    }
}
