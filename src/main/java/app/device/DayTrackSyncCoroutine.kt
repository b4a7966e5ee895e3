/*
 * Syncs a device's day-track data into Google Fit DataSets. Invoking the class launches two
 * coroutines in the caller's scope: one watches the device command channel for a cancel request,
 * and the other runs the upload. The uploader starts a sync session and fetches a header that
 * lists flash blocks grouped per SPI entry. It reads each group from the device, posts the raw
 * bytes to the server, and turns each returned day into calorie and step DataSets at one-minute
 * resolution. Progress is reported once per group, the results go to onFinished, and the watcher
 * job is cancelled in a finally block once the upload ends.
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
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.LocalDate
import dateformats.DateFormats
import java.util.concurrent.TimeUnit

class DayTrackSyncCoroutine(
    private val repository: DeviceRepository,
    private val onProgress: ((count: Int, total: Int) -> Unit)?,
    private val onFinished: ((calories: List<DataSet>, steps: List<DataSet>) -> Unit)?,
    private val sourceName: String
) {
    /**
     * The watcher is launched first because the uploader needs its Job to cancel it. The method
     * returns only the uploader's Job. Both coroutines share the scope, so a cancel command stops
     * both.
     */
    suspend operator fun invoke(scope: CoroutineScope): Job {
        val ticker = scope.launch { CancellationWatcher(repository, scope).run() }
        return scope.launch { DayTrackUploader(repository, onProgress, onFinished, ticker, sourceName).run() }
    }

    private class CancellationWatcher(
        private val repo: DeviceRepository,
        private val scope: CoroutineScope
    ) {
        // Cancels the sync scope each time the device sends a true command.
        suspend fun run() {
            for (cancel in repo.atmosManager.commandChannel) {
                // A true command cancels the shared scope, which stops the uploader as well.
                if (cancel) {
                    scope.cancel()
                    // The scope's job is now cancelled, so this throws CancellationException and
                    // ends the loop at once instead of reading further commands.
                    scope.coroutineContext.ensureActive()
                }
            }
        }
    }

    private class DayTrackUploader(
        private val repo: DeviceRepository,
        private val onProgress: ((count: Int, total: Int) -> Unit)?,
        private val onFinished: ((calories: List<DataSet>, steps: List<DataSet>) -> Unit)?,
        private val ticker: Job,
        private val sourceName: String
    ) {
        suspend fun run() {
            try {
                // Starts the device sync session before any server call, and supplies the model
                // bytes that every request is keyed on.
                val deviceData = SyncStartCoroutine(repo).run()
                val model = String(deviceData.shortModel)
                val accessToken = repo.authRepository.getAccessToken()
                
                val baseResponse = repo.devicesService.getDayTrackHeader(accessToken, model)
                
                // Each SPI entry becomes one list of flash blocks sorted by address, and a null
                // flash list becomes an empty group. A missing body or data leaves allTracks null:
                // total is then 0, the loop is skipped, and onFinished receives two empty lists.
                var allTracks = baseResponse.body()?.data?.spis?.map { msg ->
                    msg.flashs?.sortedBy { it.addr } ?: emptyList()
                }

                var count: Int = 0
                // Total counts groups, not blocks. For example, three SPI entries give a total of
                // 3, however many blocks each holds.
                var total: Int = allTracks?.size ?: 0
                // Reports (0, total) before any transfer, so the caller can show the size of the
                // job up front.
                onProgress?.invoke(count, total)

                var calories = mutableListOf<DataSet>()
                var speed = mutableListOf<DataSet>()

                allTracks?.let { tracksList ->
                    tracksList.forEach { tracksBlock ->
                        val transferTracks = repo.atmosManager.writeDataBlocks(tracksBlock, DataBlockType.DAY_TRACK)
                        // The same byte count is sent as the size parameter and used as the body
                        // range, so the whole buffer is posted.
                        val bs = transferTracks.size
                        
                        val response = repo.devicesService.postAddDayTracks(
                            accessToken,
                            model,
                            bs,
                            transferTracks.toRequestBody(
                                "application/octet".toMediaType(),
                                0,
                                bs
                            )
                        )
                        
                        val data = response.body()?.data
                        
                        data?.dayTrack?.forEach {
                            // A day without a date is skipped on its own. The date is parsed as
                            // midnight in the default time zone, which is the base for every
                            // minute offset below.
                            val calendar = LocalDate.parse(it.date ?: return@forEach, DateFormats.isoDate)
                                .toDateTimeAtStartOfDay()

                            val caloriesDataSource = DataSource.Builder()
                                .setAppPackageName(sourceName)
                                .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                                .setType(DataSource.TYPE_RAW)
                                .setStreamName("Tracker - calories")
                                .build()
                            val caloriesDataSetBuilder = DataSet.builder(caloriesDataSource)
                            (it.calories ?: emptyList()).forEach { calorie ->
                                val value = calorie.value
                                // Only points with a positive value and a known minute are kept.
                                // Each point spans minute m to m plus 59 seconds after midnight;
                                // for example, minute 90 covers 01:30:00 to 01:30:59.
                                if (value != null && value > 0) {
                                    val minutes = calorie.minute
                                    if (minutes != null) {
                                        caloriesDataSetBuilder.add(
                                            DataPoint.builder(caloriesDataSource)
                                                .setField(Field.FIELD_CALORIES, value.toFloat())
                                                .setTimeInterval(
                                                    calendar.plusMinutes(minutes).millis,
                                                    calendar.plusMinutes(minutes).plusSeconds(59).millis,
                                                    TimeUnit.MILLISECONDS
                                                )
                                                .build()
                                        )
                                    }
                                }
                            }
                            val calorieSource = caloriesDataSetBuilder.build()
                            
                            // Empty sets are not added, so calories holds at most one set per
                            // returned day.
                            if (calorieSource.dataPoints.size > 0) {
                                calorieSource.let(calories::add)
                            }
                            
                            val stepDataSource = DataSource.Builder()
                                .setAppPackageName(sourceName)
                                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                                .setType(DataSource.TYPE_RAW)
                                .setStreamName("Tracker - steps")
                                .build()
                            val stepDataSetBuilder = DataSet.builder(stepDataSource)
                            (it.steps ?: emptyList()).forEach { step ->
                                val value = step.value
                                if (value != null && value > 0) {
                                    val minutes = step.minute
                                    if (minutes != null) {
                                        stepDataSetBuilder.add(
                                            DataPoint.builder(stepDataSource)
                                                .setField(Field.FIELD_STEPS, value)
                                                .setTimeInterval(
                                                    calendar.plusMinutes(minutes).millis,
                                                    calendar.plusMinutes(minutes).plusSeconds(59).millis,
                                                    TimeUnit.MILLISECONDS
                                                )
                                                .build()
                                        )
                                    }
                                }
                            }
                            // The speed list actually collects step-count sets and is passed to
                            // onFinished as the steps argument.
                            val speedSource = stepDataSetBuilder.build()
                            
                            if (speedSource.dataPoints.size > 0) {
                                speedSource.let(speed::add)
                            }
                        }
                        // Advances once per group even when the response carried no days, so the
                        // count still reaches total.
                        count++
                        onProgress?.invoke(count, total)
                    }
                }
                onFinished?.invoke(calories, speed)
                // Runs only after onFinished has returned normally.
                repo.writeLogFinish()
            } catch (exception: Exception) {
                // CancellationException is also an Exception, so a cancel command from the watcher
                // reaches this handler too before being rethrown.
                repo.onSyncError()
                throw exception
            } finally {
                // Stops the watcher's channel loop so it does not outlive the upload, whether the
                // upload succeeded or failed.
                if (ticker.isActive) ticker.cancel()
            }
        }
    }
}
