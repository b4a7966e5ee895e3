/*
 * Holds the state a sport detail screen binds to and the server calls that keep its local row
 * current. Setting searchQuery switches activityLiveData to the DAO's row for that id, and the
 * derived LiveData (activity type, GPS texts) map from it, so a refresh reaches the screen by
 * updating the stored row rather than by setting LiveData directly. The refresh and patch methods
 * share one pattern: they raise loadingFlag and call with the bearer token, then retry on "401",
 * post logoutEvent on "403" or store the parsed body. Exceptions go to errorEvent, and finally
 * always lowers the flag. The button handlers post navigateEvent, by default with the activity id
 * as the argument, while subclasses supply the chart series, chart types and lap options.
 */
package app.activitydetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.device.ui.CertificationFetcher
import app.dive.data.ActivityLog
import app.dive.data.FenveTix
import app.dive.data.ObvelioBody
import app.dive.entity.ActivityEntity
import app.feed.toActivity
import app.model.LoadOptions
import app.ui.listeners.BaseViewModel
import com.github.mikephil.charting.data.Entry
import model.types.ActivityType
import model.types.ChartDataType
import model.types.LapMetric
import api.response.ApiResponse
import network.ResponseUtils
import retrofit2.Response

/**
 * Base of the sport detail screens. [searchQuery] takes the id of the activity shown; the row is
 * read from the local activity table and refreshed from the server as a dive log
 * ([getFenvetix]), road log ([getRoadlog]) or swim log ([getObvelio]). The privacy of the
 * activity is changed with the matching patch call. Each sport names its chart series, chart data
 * types and lap metrics.
 */
abstract class AbstractDetailViewModel(
    val activityDao: ActivityDao,
    val environment: Environment,
    val authRepository: AuthRepository,
    val divelogsService: DivelogsService,
    val activitiesService: ActivitiesService,
    val languageRepository: ResourceProvider,
    val usersService: UserApi? = null
) : BaseViewModel() {

    /** Id of the activity shown. */
    val searchQuery = MutableLiveData<String>()

    /**
     * The cast lets observers see a missing row as null; switchMap stops following the previous
     * id's row whenever a new id is set.
     */
    @Suppress("UNCHECKED_CAST")
    val activityLiveData: LiveData<ActivityEntity?> = searchQuery.switchMap { activityDao.observeActivity(it) as LiveData<ActivityEntity?> }

    /**
     * This is worked out again on every update of the row, not only when the id changes, and it
     * gets null while no row is loaded.
     */
    val activityTypeLiveData: LiveData<ActivityType?> = activityLiveData.map { ActivityType.fromServerValue(it?.activityType) }

    /** Data type of the main chart and of the second chart. */
    val mainChartDataType = MutableLiveData<ChartDataType>()
    val secondChartDataType = MutableLiveData<ChartDataType>()

    /** The lap figure the detail screen starts with (average speed for the bike screens). */
    val lapMetric = MutableLiveData<LapMetric>()

    /**
     * Starts false. Every method here writes through loadingFlag, never this field, so a subclass
     * that overrides loadingFlag redirects all of them.
     */
    private val loading = MutableLiveData(false)

    /** True while a refresh or a patch runs. */
    open val loadingFlag: MutableLiveData<Boolean>
        get() = loading

    /**
     * Every exception from the calls below is posted here instead of reaching the calling
     * coroutine.
     */
    val errorEvent = MutableLiveData<Event<Exception>>()
    /**
     * Posted when the server answers "403", or "401" when there is no users service.
     */
    val logoutEvent = MutableLiveData<Event<Unit>>()

    /** Series of the main chart. */
    abstract val roadlogSheets: LiveData<out List<Entry>?>?

    /** Series of the second chart (or the sport's second list). */
    abstract val diveTypes: LiveData<*>?

    /** Data types the charts can switch between. */
    abstract val fenvetixTypes: List<ChartDataType>

    /** Lap metrics offered in the lap table. */
    abstract val unitOptions: List<LapMetric>?

    /** A choice from the options sheet (privacy). */
    abstract fun onItemSelected(item: LoadOptions)

    /** Pull to refresh. */
    abstract fun onRefresh()

    /** Reads the dive log from the server and stores it in the activity table. */
    suspend fun getFenvetix() = refreshLog({ token, id -> divelogsService.getFenvetix(token, id) }) { body ->
        body.fenvetix?.toActivity()
    }

    /** Reads the road log (run, bike, ski, board) from the server and stores it. */
    suspend fun getRoadlog() = refreshLog({ token, id -> activitiesService.getActivitiesRoadlog(token, id) }) { body ->
        body.roadlog?.toActivity()
    }

    /** Reads the swim log from the server and stores it. */
    suspend fun getObvelio() = refreshLog({ token, id -> activitiesService.getActivitiesObvelio(token, id) }) { body ->
        body.swimlog?.toActivity()
    }

    /**
     * Reads one log of the shown activity with [fetch] and stores the row [toRow] makes of it. A 401
     * refreshes the token and tries again; a 403 ends the session.
     */
    private suspend fun <T> refreshLog(fetch: suspend (String, String) -> Response<ApiResponse<T>>, toRow: (T) -> ActivityEntity?) {
        // Nothing is fetched until an id is set; this return comes before the flag is raised, so
        // the loading state stays as it was.
        val activityId = searchQuery.value ?: return
        try {
            // LiveData.setValue must run on the main thread, so these suspend functions must be
            // called from a main-dispatcher coroutine.
            loadingFlag.value = true
            // The token is read again on every attempt, including the recursive retry.
            val token = authRepository.bearerToken
            val response = fetch(token, activityId)
            // The retry is a recursive call that raises and lowers the flag itself; when it
            // returns, this call's finally lowers it once more.
            when (checkAuthorization(response, token)) {
                "401" -> refreshLog(fetch, toRow)
                "403" -> logoutEvent.value = Event(Unit)
                else -> ResponseUtils.parseBody(response, true)?.let(toRow)?.let { activityDao.updateActivity(it) }
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            // Runs after success, an exception, a retry or a logout alike, so the spinner never
            // stays on after a finished call.
            loadingFlag.value = false
        }
    }

    /** Sends the dive log with the new privacy, then reads it back. */
    suspend fun patchFenvetix(privacy: String) {
        // Uses the row currently shown; with no row loaded the patch is skipped without any event.
        val activity = activityLiveData.value ?: return
        try {
            loadingFlag.value = true
            val token = authRepository.bearerToken
            // The body is the whole stored row sent again with only privacy replaced, built by
            // toFenveTix.
            val response = divelogsService.patchFenvetix(token, activity.activityId, toFenveTix(activity, privacy))
            // Unlike the road and swim patches, the reply body is not stored: a passing check
            // calls getFenvetix, which reads the log again and updates the row, nesting its own
            // flag changes inside this call.
            when (checkAuthorization(response, token)) {
                "401" -> patchFenvetix(privacy)
                "403" -> logoutEvent.value = Event(Unit)
                else -> if (ResponseUtils.checkResponse(response, true)) getFenvetix()
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            loadingFlag.value = false
        }
    }

    /** Sends the road log with the new privacy and stores the server's copy. */
    suspend fun patchRoadlog(privacy: String) {
        val activity = activityLiveData.value ?: return
        try {
            loadingFlag.value = true
            val token = authRepository.bearerToken
            // The body is the stored row with the new privacy, built by toActivityLog; the reply's
            // roadlog replaces the row, and a reply without one leaves the row unchanged.
            val response = activitiesService.patchActivitiesRoadlog(token, activity.activityId, toActivityLog(activity, privacy))
            when (checkAuthorization(response, token)) {
                "401" -> patchRoadlog(privacy)
                "403" -> logoutEvent.value = Event(Unit)
                else -> ResponseUtils.parseBody(response, true)?.roadlog?.let { activityDao.updateActivity(it.toActivity()) }
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            loadingFlag.value = false
        }
    }

    /** Sends the new privacy of the swim log and stores the server's copy. */
    suspend fun patchObvelio(privacy: String) {
        // Same guard as the other patches, although the swim patch needs only the id from the row.
        val activity = activityLiveData.value ?: return
        try {
            loadingFlag.value = true
            val token = authRepository.bearerToken
            // Only privacy is sent for a swim log; the reply's swimlog, when present, replaces the
            // row.
            val response = activitiesService.patchActivitiesObvelio(token, activity.activityId, ObvelioBody(privacy = privacy))
            when (checkAuthorization(response, token)) {
                "401" -> patchObvelio(privacy)
                "403" -> logoutEvent.value = Event(Unit)
                else -> ResponseUtils.parseBody(response, true)?.swimlog?.let { activityDao.updateActivity(it.toActivity()) }
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            loadingFlag.value = false
        }
    }

    /**
     * "401" when the token was refreshed and the call should be repeated, "403" when the session
     * is over, else the HTTP code. Without a users service the token cannot be refreshed, so a 401
     * ends the session.
     */
    private suspend fun checkAuthorization(response: Response<*>, token: String): String {
        // A 401 is turned into "403" here, so callers end the session instead of retrying; other
        // codes pass through as their number, for example 200 becomes "200" and 500 becomes "500",
        // and both reach the callers' else branch.
        val service = usersService ?: return if (response.code() == 401) "403" else response.code().toString()
        // With a users service, the code string comes from CertificationFetcher, which is given
        // the token this attempt used.
        return CertificationFetcher.fetch(response, service, authRepository, token)
    }

    /** The dive log body of a patch: the stored row with the new privacy. */
    private fun toFenveTix(activity: ActivityEntity, privacy: String): FenveTix = FenveTix(
        activity.activityId,
        activity.deviceLogId,
        activity.logNumber,
        activity.postId,
        activity.user,
        activity.activityType,
        activity.activityDatetime,
        activity.createDatetime,
        activity.modifyDatetime,
        activity.deleteDatetime,
        activity.diveDuration,
        activity.maxDepth,
        activity.minTemperature,
        activity.unit,
        activity.gfSetting,
        activity.altitude,
        activity.waterType,
        activity.altitudeType,
        activity.noFlightTime,
        activity.ppo2,
        activity.po2,
        activity.scubaTimeAlarm,
        activity.scubaDepthAlarm,
        activity.freeTimeAlarm1,
        activity.freeDepthAlarm1,
        activity.freeTimeAlarm2,
        activity.freeDepthAlarm2,
        activity.freeTimeAlarm3,
        activity.freeDepthAlarm3,
        activity.freeTimeAlarm4,
        activity.freeDepthAlarm4,
        activity.freeTimeAlarm5,
        activity.freeDepthAlarm5,
        activity.gaugeTimeAlarm,
        activity.gaugeDepthAlrm,
        activity.logInterval,
        activity.maxPressure,
        activity.diveProfiles,
        activity.eventCount,
        activity.events,
        activity.poi,
        activity.weatherType,
        activity.waveType,
        activity.currentType,
        activity.visibilityType,
        activity.airTemperature,
        activity.averageDepth,
        activity.cylinderSize,
        activity.airIn,
        activity.airOut,
        activity.diveBuddies,
        activity.instructors,
        activity.divecomputerBrand,
        activity.divecomputerModel,
        activity.hardwareSerialNo,
        activity.firmwareVersion,
        activity.entryPosition,
        activity.exitPosition,
        activity.publishStatus,
        activity.deleteFlag,
        activity.freeDescentCount,
        activity.timezone,
        activity.notes,
        activity.suitThickness,
        activity.weight,
        activity.likeCount,
        activity.commentCount,
        activity.shareCount,
        activity.mediaCount,
        privacy,
        activity.surfaceInterval,
        activity.medias,
        activity.isLiked,
        activity.airInText,
        activity.airOutText,
        activity.cylinderSizeText,
        activity.hrZones,
        activity.averageHeartRate,
        activity.maxHeartRate,
        activity.divePurpose,
        activity.totalDescentRate,
        activity.totalAscentRate,
        activity.freeFallDepth,
        activity.beforeFreeFallRate,
        activity.afterFreeFallRate,
        activity.daylight
    )

    /** The road log body of a patch: the stored row with the new privacy. */
    private fun toActivityLog(activity: ActivityEntity, privacy: String): ActivityLog = ActivityLog(
        activity.activityId,
        activity.activityType,
        activity.user,
        activity.activityDatetime,
        activity.timezone,
        activity.logInterval,
        activity.activityDuration,
        activity.moveDuration,
        activity.moveDistance,
        activity.airTemperature,
        activity.averageTemperature,
        activity.maxTemperature,
        activity.altitude,
        activity.averageSpeed,
        activity.maxSpeed,
        activity.averagePace,
        activity.maxPace,
        activity.averageHeartRate,
        activity.maxHeartRate,
        activity.ascentAltitude,
        activity.descentAltitude,
        activity.averageAltitude,
        activity.maxAltitude,
        activity.minAltitude,
        activity.averageCadence,
        activity.maxCadence,
        activity.averagePitch,
        activity.totalSteps,
        activity.calories,
        activity.skiTimes,
        activity.totalDescentDistance,
        activity.weatherType,
        activity.deviceBrand,
        activity.deviceModel,
        activity.hardwareSerialNo,
        activity.firmwareVersion,
        activity.notes,
        activity.likeCount,
        activity.commentCount,
        activity.shareCount,
        activity.mediaCount,
        activity.medias,
        privacy,
        activity.autoLapCount,
        activity.manualLapCount,
        activity.mapboxPolyline,
        activity.tracks,
        activity.autoLaps,
        activity.manualLaps,
        activity.hrZones,
        activity.poi,
        activity.startPosition,
        activity.endPosition,
        activity.daylight
    )

    // ---- The detail screens' buttons: the handlers their bindings call ----

    /** A button's way out of the detail: a destination of the main graph with its arguments; 0 goes back. */
    val navigateEvent = MutableLiveData<Event<Pair<Int, android.os.Bundle>>>()

    /**
     * The default Bundle is built on each call, so every navigation carries the id set at that
     * moment; a null id is stored as null under "activityId".
     */
    private fun navigateTo(destination: Int, args: android.os.Bundle = android.os.Bundle().apply { putString("activityId", searchQuery.value) }) {
        navigateEvent.value = Event(destination to args)
    }

    /** The nav bar's back icon (the other detail bindings call it by the names below). */
    fun emitUnitChange() = navigateTo(0)
    /**
     * Every alias goes through emitUnitChange, so changing the back behaviour there changes all of
     * them.
     */
    fun onNavLeftClick() = emitUnitChange()
    fun onNavPrimaryClick() = emitUnitChange()
    fun onNavLeft1Click() = emitUnitChange()
    fun onNavBackClick() = emitUnitChange()
    fun onPrimaryNavClick() = emitUnitChange()

    /** The nav bar's share icon and the share button: the activity as an image card. */
    fun emitSearchChange() = navigateTo(com.renlavik.android.logbook.R.id.activityShareFragment)
    /**
     * Delegates to emitSearchChange, so both names open the same share destination with the
     * activity id.
     */
    fun populateFenvetixSheets() = emitSearchChange()

    /** The edit button. */
    fun emitLocalSearch() = navigateTo(com.renlavik.android.logbook.R.id.activityEditFragment)

    /** A tap on the photo pager: the activity's photos full screen. */
    fun emitLocalSearchAgain() = navigateTo(com.renlavik.android.logbook.R.id.activityPhotoFragment, android.os.Bundle().apply {
        // mapNotNull drops media without a url, and a row with no media, or no row at all, sends
        // an empty array; this Bundle replaces the default, so the photo screen receives no
        // activityId.
        putStringArray("photos", activityLiveData.value?.medias.orEmpty().mapNotNull { it.url }.toTypedArray())
    })

    /** The map button: the route or dive map. */
    fun populateModeOptions() = navigateTo(com.renlavik.android.logbook.R.id.activityMapFragment)

    /** The all-data button: every chart of the activity. */
    fun populateDetailOptions() = navigateTo(com.renlavik.android.logbook.R.id.activityAllDataFragment)

    /** The laps button: the lap table. */
    fun populateFenvetixTypes() = navigateTo(com.renlavik.android.logbook.R.id.vellaVexFragment)

    // ---- The dive GPS block (include_dive_gps, GpsInfoBinding) ----

    /** The GPS block's pin icon. */
    val gpsIcon: LiveData<Int> = MutableLiveData(com.renlavik.android.logbook.R.drawable.ic_location_gray)

    /** First row: the exit point, or the entry point when the dive has no exit point (the point its add button sends). */
    val gpsPointText: LiveData<String?> = activityLiveData.map { formatGpsPoint(if ((it?.exitPosition?.latitude ?: 0.0) != 0.0) it?.exitPosition else it?.entryPosition) }

    /** Second row: the entry point. */
    val gpsEntryText: LiveData<String?> = activityLiveData.map { formatGpsPoint(it?.entryPosition) }

    /** The second row shows only when the dive has both an entry and an exit point. */
    val gpsHasExit: LiveData<Boolean> = activityLiveData.map { it?.entryPosition?.latitude != null && it.exitPosition?.latitude != null }

    /** Whether the GPS block is opened (its arrow button toggles it). */
    val gpsExpanded = MutableLiveData<Boolean>()

    /** Add-dive-site requests from the GPS block's two rows; screens that observe other events point these at theirs. */
    open val gpsEvent = MutableLiveData<Event<app.dive.data.ActivityCoordinates>>()
    /**
     * Each row posts to its own event; both are open, so a subclass can replace either one on its
     * own.
     */
    open val diveSpotEvent = MutableLiveData<Event<app.dive.data.ActivityCoordinates>>()

    /**
     * Used by both rows; gpsPointText picks the exit only when its latitude is non-zero, so an
     * exit stored at 0.0 shows the entry point there. For example 12.3456789, 98.7 formats as
     * "12.34568, 98.70000".
     */
    private fun formatGpsPoint(point: app.dive.data.ActivityCoordinates?): String? {
        // A missing latitude or longitude gives null, so a half-known point shows no text rather
        // than a partial one.
        val latitude = point?.latitude ?: return null
        val longitude = point.longitude ?: return null
        // Locale.US keeps the decimal point a dot, so the comma between the two numbers stays the
        // only comma.
        return String.format(java.util.Locale.US, "%.5f, %.5f", latitude, longitude)
    }
}
