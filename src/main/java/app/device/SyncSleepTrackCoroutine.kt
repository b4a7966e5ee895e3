/*
 * Syncs sleep tracks between the device and a remote service. It first runs the start handshake,
 * then fetches a header of tracks and sorts each track's entries. Each sorted track is written as
 * data blocks, the bytes are posted, and the tracks that come back are turned into fitness
 * Sessions. run launches two coroutines in the caller's scope: a watcher that cancels the whole
 * scope when the command channel sends true, and the sync itself. The sync holds the watcher's Job
 * and cancels it in finally, so the watcher does not outlive the sync.
 */
package app.device

import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.Session
import api.response.SpiFlash as TrackEntry
import dateformats.DateFormats
import device.protocol.DataBlockType
import org.joda.time.DateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class SyncSleepTrackCoroutine(private val repository: DeviceRepository, private val onProgress: ((Int, Int) -> Unit)?, private val onComplete: ((List<Session>) -> Unit)?) {

    // --- Coroutine Workflow: SyncSleepTracks ---

    class TrackTimeComparator : Comparator<TrackEntry> {
        override fun compare(a: TrackEntry, b: TrackEntry): Int {
            // Orders entries by ascending addr; despite the class name, no time field is compared.
            return compareValues(a.addr, b.addr)
        }
    }

    /**
     * Reads `commandChannel` until it is closed. Each `true` cancels `scope`.
     */
    class InterruptCheckCoroutine(private val repository: DeviceRepository, private val scope: CoroutineScope) {
        suspend fun run() {
            // Iterating suspends between values and ends only when the channel is closed; false
            // values are ignored.
            for (result in repository.atmosManager.commandChannel) {
                if (result) {
                    scope.cancel()
                    scope.ensureActive() // throws CancellationException once the scope is no longer active
                }
            }
        }
    }

    class SleepTrackSyncCoroutine(
        private val repository: DeviceRepository,
        private val onProgress: ((Int, Int) -> Unit)?,
        private val onComplete: ((List<Session>) -> Unit)?,
        private val checkJob: Job
    ) {
        suspend fun run(scope: CoroutineScope) {
            try {
                // Must run first: its shortModel becomes the model sent with both service calls,
                // and an unexpected reply throws into the catch below.
                val devData = SyncStartCoroutine(repository).run()

                val accessToken = repository.authRepository.getAccessToken()
                val model = String(devData.shortModel)

                // Step 1: Get the sleep track header from DevicesService
                val resp = repository.devicesService.getSleepHeader(accessToken, model)
                // A missing body or data leaves header null, so no tracks are processed: progress
                // reports (0, 0) and onComplete gets an empty list.
                val header = resp.body()?.data

                // Step 2: Process tracks from the response
                val trck = header?.spis?.map { track ->
                    // Step 3: Sort each track by time
                    track.flashs?.sortedWith(TrackTimeComparator()) ?: emptyList()
                }

                // Counts tracks, not entries; with 3 tracks progress goes (0,3), (1,3), (2,3),
                // (3,3).
                val total = trck?.size ?: 0
                var step = 0
                onProgress?.invoke(step, total)

                val sleepSessions = mutableListOf<Session>()

                // Step 4: Process each sorted track
                trck?.forEach { trackEntries ->
                    // Step 5: Write the sorted list as data blocks
                    val body = repository.atmosManager.writeDataBlocks(trackEntries, DataBlockType.SLEEP_TRACK)
                    // Step 6: Post track data
                    val mediaType = "application/octet".toMediaType()
                    val postResp = repository.devicesService.postAddSleepTracks(
                        accessToken,
                        model,
                        body.size,
                        body.toRequestBody(mediaType)
                    )
                    // A missing response body yields no sessions for this track, but progress
                    // still advances.
                    val updatedTracks = postResp.body()?.data?.sleepTrack ?: emptyList()
                    // Convert the returned tracks to sessions
                    updatedTracks.forEach { track ->
                        val startDate = track.date ?: return@forEach
                        val date = DateTime.parse(startDate, DateFormats.isoDate)
                            .withTimeAtStartOfDay()
                        // The start time is given as "hours:minutes"
                        val startHour: Int
                        val startMinute: Int
                        if (track.time != null) {
                            val timeParts = track.time?.split(":")
                            // "22:30" gives 22 and 30, "7" gives 7 and 0, and a non-numeric part
                            // gives 0.
                            startHour = timeParts?.getOrNull(0)?.toIntOrNull() ?: 0
                            startMinute = timeParts?.getOrNull(1)?.toIntOrNull() ?: 0
                        } else {
                            startHour = 0
                            startMinute = 0
                        }
                        val sleepDuration = track.duration ?: 0
                        
                        val sleepStart = date.plusHours(startHour).plusMinutes(startMinute).millis
                        // Duration is added as whole hours; a 22:30 start with duration 8 ends at
                        // 06:30 the next day.
                        val sleepEnd = date.plusHours(startHour).plusMinutes(startMinute).plusHours(sleepDuration).millis
                        
                        sleepSessions.add(
                            Session.Builder().apply {
                                setName("")
                                // The identifier is the start-of-day millis, so two tracks on the
                                // same date get the same identifier.
                                setIdentifier(date.millis.toString())
                                setDescription("ATMOS - sleep track")
                                setActivity(FitnessActivities.SLEEP)
                                setStartTime(sleepStart, TimeUnit.MILLISECONDS)
                                setEndTime(sleepEnd, TimeUnit.MILLISECONDS)
                            }.build()
                        )
                    }
                    // Report progress after each track is processed
                    step++
                    onProgress?.invoke(step, total)
                }

                // Step 8: Invoke onComplete with the list of converted sleep sessions
                onComplete?.invoke(sleepSessions)
                // Reached only after onComplete returns without throwing.
                repository.writeLogFinish()
            } catch (e: Exception) {
                // Report the failure, then pass it on
                repository.onSyncError()
                // CancellationException is an Exception too, so an interrupt-triggered cancel also
                // calls onSyncError before it propagates.
                throw e
            } finally {
                // Runs on success, failure and cancellation alike, so the watcher stops reading
                // the channel.
                if (checkJob.isActive) {
                    checkJob.cancel()
                }
            }
        }
    }

    // --- Coroutine Workflow: SyncSleepTracks (main entry point) ---
    suspend fun run(scope: CoroutineScope): Job {
        // Step 1: Launch InterruptCheckCoroutine with parent scope
        val checkJob = scope.launch {
            // Gets the parent scope, not this launch's own scope, so an interrupt cancels the sync
            // job and everything else in that scope.
            val workflow = InterruptCheckCoroutine(repository, scope)
            workflow.run()
        }
        // Step 2: Launch SleepTrackSyncCoroutine with the same scope
        return scope.launch {
            // Only this sync job is returned; the watcher job is reachable only through the sync's
            // checkJob.
            val workflow = SleepTrackSyncCoroutine(repository, onProgress, onComplete, checkJob)
            workflow.run(scope)
        }
    }
}
