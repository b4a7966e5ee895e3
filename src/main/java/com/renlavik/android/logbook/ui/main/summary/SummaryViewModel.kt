/*
 * Backs the summary screen. refresh starts five concurrent requests: the user profile, the week's
 * activity summary, the latest dive activity, goals and today's health summary. Each request
 * raises its own loading flag and calls its service, then lets CertificationFetcher classify the
 * response: it reruns on "401", logs out on "403", and otherwise parses the body and publishes it
 * into LiveData fields. Any exception goes to errorEvent, and the flag is cleared in finally. Many
 * display fields are built with map and switchMap over pairs of these values, so a single
 * assignment reaches every dependent label without further calls.
 */
package com.renlavik.android.logbook.ui.main.summary

import network.ResponseUtils
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.device.ui.CertificationFetcher
import api.toActivity
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import app.device.DeviceRepository
import app.dive.data.DailyActivity
import app.dive.entity.ActivityEntity
import app.dive.entity.User
import app.ble.Event
import api.dto.SummaryToday
import app.auth.mapToSettings
import model.types.ActivityType
import model.types.WatchModel
import api.dto.ActivityListPage
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.Environment
import app.api.HealthService
import app.api.ResourceProvider
import app.api.UserDao
import app.api.UserApi
import api.dto.GoalsResponse
import api.dto.UserWrapper
import api.dto.WeekActivityResponse
import org.joda.time.DateTime
import app.binding.TextBindingAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * languageRepository supplies the Context, strings and plurals used for drawables and labels.
 * usersService serves three of the requests and is also handed to CertificationFetcher by every
 * request.
 */
class SummaryViewModel(
    val userDao: UserDao,
    val activityDao: ActivityDao,
    val environment: Environment,
    val usersService: UserApi,
    val healthService: HealthService,
    val authRepository: AuthRepository,
    val deviceRepository: DeviceRepository,
    val activitiesService: ActivitiesService,
    val languageRepository: ResourceProvider
) : BaseViewModel() {

    /**
     * Fired by logout after the stored credentials have been overwritten.
     */
    val clearEvent = MutableLiveData<Event<Unit>>()
    val feedsUsersEvent = MutableLiveData<Event<Unit>>()
    val goalsEvent = MutableLiveData<Event<Unit>>()
    val summaryEvent = MutableLiveData<Event<Unit>>()
    val usersEvent = MutableLiveData<Event<Unit>>()
    val weekActivityEvent = MutableLiveData<Event<Unit>>()

    val refreshEvent = MutableLiveData<Event<Unit>>()
    val messageEvent = MutableLiveData<Event<String>>()
    val summaryTodayError = MutableLiveData<Event<Unit>>()
    val goalsError = MutableLiveData<Event<Unit>>()
    /**
     * Receives the exception caught by any of the five request methods.
     */
    val errorEvent = MutableLiveData<Event<Exception>>()

    val deviceConnected = deviceRepository.connectedLive
    val deviceImage =
        deviceRepository.userLive.map { device ->
            val drawableRes = when {
                // The map reruns only when userLive emits. connectedLive is read as its current
                // value at that moment, so a connection change alone does not pick a new drawable.
                // A blank serial number or a disconnected device falls back to the gray circle.
                deviceRepository.connectedLive.value == true && !device?.hardwareSerialNo.isNullOrEmpty() ->
                    WatchModel.fromSerialNo(device?.hardwareSerialNo ?: "").displayDrawableRes
                else -> R.drawable.ic_circle_device_gray
            }
            // Resolves the resource through the Context from languageRepository.
            // ContextCompat.getDrawable returns a nullable Drawable.
            ContextCompat.getDrawable(languageRepository.getContext(), drawableRes)
        }
    val deviceStatus = deviceRepository.statusLive
    /**
     * Set by getWeekActivitySummary from the parsed weekly total time, or 0 when it is missing.
     */
    val periodOffset = MutableLiveData(0)
    /**
     * Set by getGoals from weekTrainGoal, or 0 when it is missing.
     */
    val periodIndex = MutableLiveData(0)
    val periodStart = periodOffset.map(IntToLabelMapper()::apply)
    /**
     * The switchMap rebuilds PercentOfTotalMapper with the current periodIndex and maps
     * periodOffset through it. The value therefore recomputes when either the goal or the week
     * total changes.
     */
    val periodRange =
        periodIndex.switchMap { periodOffset.map(PercentOfTotalMapper(it)::apply) }
    val periodEnd = periodOffset.map(IsNonPositiveMapper()::apply)

    /**
     * Always seven entries after a successful week request, with each missing day replaced by
     * DailyActivity(0).
     */
    val weekStats = MutableLiveData<List<DailyActivity>>()

    /**
     * Starts as an empty list so that every derived stat below has a value before the first
     * response arrives.
     */
    val activitySummaries = MutableLiveData<List<ActivitySummaryItem>>(emptyList())
    /**
     * Each of these twelve fields passes the whole list through its own mapper, and all of them
     * recompute on every assignment to activitySummaries. The first six use positional mappers;
     * the last six use count-based visibility mappers.
     */
    val activityStatOne = activitySummaries.map(FirstItemMapper()::apply)
    val activityStatTwo = activitySummaries.map(SecondItemMapper()::apply)
    val activityStatThree = activitySummaries.map(ThirdItemMapper()::apply)
    val activityStatFour = activitySummaries.map(FourthItemMapper()::apply)
    val activityStatFive = activitySummaries.map(FifthItemMapper()::apply)
    val activityStatSix = activitySummaries.map(SixthItemMapper()::apply)
    val activityStatSeven = activitySummaries.map(UpToOneItemVisibilityMapper()::apply)
    val activityStatEight = activitySummaries.map(UpToTwoItemsVisibilityMapper()::apply)
    val activityStatNine = activitySummaries.map(UpToThreeItemsVisibilityMapper()::apply)
    val activityStatTen = activitySummaries.map(UpToFourItemsVisibilityMapper()::apply)
    val activityStatEleven = activitySummaries.map(UpToFiveItemsVisibilityMapper()::apply)
    val activityStatTwelve = activitySummaries.map(EmptyListVisibilityMapper()::apply)

    val goalSummary = MutableLiveData<ActivityEntity>()

    val timeRange = MutableLiveData<String>()

    val durationText = MutableLiveData<String>()

    val isGoalMissing = MutableLiveData<Boolean>()

    val summaryDiveCount = MutableLiveData(0)
    val summaryActivityCount = MutableLiveData(0)

    val diveCountLabel = summaryDiveCount.map(IntToTextMapper()::apply)

    /**
     * Same pairing as periodRange: the outer activity count seeds PercentOfGoalMapper, which is
     * applied to the dive count. getSummaryToday assigns the activity count first, so this label
     * recomputes once per assignment.
     */
    val activityCountLabel =
        summaryActivityCount.switchMap {
            summaryDiveCount.map(PercentOfGoalMapper(it)::apply)
        }

    val maxHeartRate = MutableLiveData(0)
    val avgHeartRate = MutableLiveData(0)
    val maxHeartRateLabel = maxHeartRate.map(IntToTextAltMapper()::apply)
    /**
     * The average heart rate seeds HoursPercentMapper, which is applied to maxHeartRate, so a
     * change to either value updates the label.
     */
    val avgHeartRateLabel =
        avgHeartRate.switchMap {
            maxHeartRate.map(HoursPercentMapper(it)::apply)
        }

    val averageDepth = MutableLiveData(0)
    val maxDepth = MutableLiveData(0)
    val averageDepthLabel = averageDepth.map(MinutesToHoursTextMapper()::apply)
    /**
     * maxDepth seeds PercentOfTargetMapper, which is applied to averageDepth.
     */
    val maxDepthLabel =
        maxDepth.switchMap { averageDepth.map(PercentOfTargetMapper(it)::apply) }

    val minTemperature = MutableLiveData<String>()
    /**
     * The three heart-rate unit fields start as "bpm" and are never reassigned in this class.
     */
    val maxHeartRateUnit = MutableLiveData("bpm")
    val maxTemperature = MutableLiveData<String>()
    val avgHeartRateUnit = MutableLiveData("bpm")
    val totalDiveTime = MutableLiveData<String>()
    val minHeartRateUnit = MutableLiveData("bpm")

    val isRefreshing = MutableLiveData<Boolean>()
    val usersLoading = MutableLiveData<Boolean>()
    val weekLoading = MutableLiveData<Boolean>()
    val feedsUsersLoading = MutableLiveData<Boolean>()
    val goalsLoading = MutableLiveData<Boolean>()
    val summaryTodayLoading = MutableLiveData<Boolean>()

    /**
     * True while any of the five requests runs. Rebuilt whenever one of the loading flags
     * changes, with the flags gathered so far handed down the chain that ends in
     * AnyLoadingCombiner.
     */
    val loadingEvent = usersLoading.switchMap { isLoading ->
        weekLoading.switchMap(UsersLoadingSwitchMap(this, isLoading)::apply)
    }

    val errorMessageEvent = MutableLiveData<Event<String>>()

    /**
     * Overwrites the access token, user id and email with empty strings, then signals clearEvent.
     * The request methods call it when CertificationFetcher reports "403".
     */
    fun logout() {
        authRepository.apply {
            setAccessToken("")
            setUserId("")
            setEmail("")
        }

        clearEvent.value = Event(Unit)
    }

    /**
     * The five launches run concurrently in viewModelScope, so they finish in no fixed order. Each
     * request owns separate output fields and its own loading flag. The LiveData values are set
     * directly because viewModelScope resumes on the main thread.
     */
    fun refresh() {
        viewModelScope.run {
            launch { getUsers() }

            launch { getWeekActivitySummary() }

            launch { getFeedsUsers() }

            launch { getGoals() }

            launch { getSummaryToday() }
        }
    }

    suspend fun getUsers() {
        // Raised before the call; the finally block lowers it on every exit path, including the
        // early returns for "401" and "403".
        usersLoading.value = true

        try {
            val result = usersService.getUsers(
                authRepository.bearerToken,
                authRepository.userId
            )

            // CertificationFetcher inspects the raw result and returns a code string, which each
            // request compares against "401" and "403".
            val errorCode = CertificationFetcher.fetch(
                result,
                usersService,
                authRepository,
                authRepository.bearerToken
            )

            // Reruns the whole request, reading bearerToken and userId from authRepository
            // again after checkAuthorization. The nested call's finally clears usersLoading, and
            // this call's finally clears it again.
            if (errorCode == "401") {
                getUsers()
                return
            }

            if (errorCode == "403") {
                logout()
                return
            }

            val response = ResponseUtils.parseBody(result, false)

            // A missing body or user becomes User.EMPTY, so saveUser runs after every parse that
            // does not throw.
            val user = response?.user?.let { user ->
                user.mapToSettings() } ?: User.EMPTY

            userDao.saveUser(user)

        } catch (t: Exception) {
            errorEvent.value = Event(t)
        } finally {
            usersLoading.value = false
        }
    }

    /**
     * Publishes three things from one response: the week total into periodOffset, seven daily
     * entries into weekStats, and the per-sport breakdown into activitySummaries.
     */
    suspend fun getWeekActivitySummary() {
        weekLoading.value = true

        try {
            val result = usersService.getWeekActivitySummary(
                authRepository.bearerToken,
                authRepository.userId
            )

            val errorCode = CertificationFetcher.fetch(
                result,
                usersService,
                authRepository,
                authRepository.bearerToken
            )

            // Reruns the whole week request recursively. The nested call clears weekLoading first,
            // and this call's finally then clears it again.
            if (errorCode == "401") {
                getWeekActivitySummary()
                return
            }

            if (errorCode == "403") {
                logout()
                return
            }

            val response = ResponseUtils.parseBody(result, false)

            val summary = response?.weekActivitySummary
            periodOffset.value = summary?.totalTime?.parseDuration() ?: 0

            // The days are listed from Saturday back to Sunday, and that order is what consumers
            // of weekStats receive.
            weekStats.value =
                listOf(
                    summary?.satActivity,
                    summary?.friActivity,
                    summary?.thuActivity,
                    summary?.wedActivity,
                    summary?.tueActivity,
                    summary?.monActivity,
                    summary?.sunActivity
                ).map { it ?: DailyActivity(0) }

            // A sport is added only when its parsed duration is at least 60, and always in the
            // order scuba, free dive, run, bike, swim, ski, so the list holds zero to six items.
            // For example, scuba 3600, free 30 and run 120 give two items: scuba, then run.
            val activities = mutableListOf<ActivitySummaryItem>().apply {
                val scuba = summary?.scubaTime?.parseDuration() ?: 0
                if (scuba >= 60)
                add(
                    ActivitySummaryItem(
                        label = languageRepository.getString(R.string.lbl_common_activity_type_scuba),
                        color = Color.parseColor("#458bc3"),
                        time = TextBindingAdapter.formatDuration(scuba)
                    )
                )
                val freeDiving = summary?.freeTime?.parseDuration() ?: 0
                if (freeDiving >= 60)
                add(
                    ActivitySummaryItem(
                        label = languageRepository.getString(R.string.lbl_common_activity_type_free_dive),
                        color = Color.parseColor("#28B578"),
                        time = TextBindingAdapter.formatDuration(freeDiving)
                    )
                )
                val run = summary?.runTime?.parseDuration() ?: 0
                if (run >= 60)
                add(ActivitySummaryItem(
                    label = languageRepository.getString(R.string.lbl_common_activity_type_run),
                    color = Color.parseColor("#FF832B"),
                    time = TextBindingAdapter.formatDuration(run)
                ))
                val bike = summary?.bikeTime?.parseDuration() ?: 0
                if (bike >= 60)
                add(
                    ActivitySummaryItem(
                        label = languageRepository.getString(R.string.lbl_common_activity_type_bike),
                        color = Color.parseColor("#FDB536"),
                        time = TextBindingAdapter.formatDuration(bike)
                    )
                )
                val swim = summary?.swimTime?.parseDuration() ?: 0
                if (swim >= 60)
                add(
                    ActivitySummaryItem(
                        label = languageRepository.getString(R.string.lbl_common_activity_type_swim),
                        color = Color.parseColor("#08BDBA"),
                        time = TextBindingAdapter.formatDuration(swim)
                    )
                )
                val ski = summary?.skiTime?.parseDuration() ?: 0
                if (ski >= 60)
                    add(
                        ActivitySummaryItem(
                            label = languageRepository.getString(R.string.lbl_common_activity_type_ski),
                            color = Color.parseColor("#BE95FF"),
                            time = TextBindingAdapter.formatDuration(ski)
                        )
                    )
            }

            activitySummaries.value = activities

        } catch (t: Exception) {
            errorEvent.value = Event(t)

        } finally {
            weekLoading.value = false
        }
    }

    suspend fun getFeedsUsers() {
        feedsUsersLoading.value = true

        try {
            val rToken = authRepository.bearerToken
            // Asks for up to 100 activities of types free, scuba and gauge, passing null for the
            // second argument.
            val result = activitiesService.getActivitiesShort(
                rToken,
                null,
                100,
                "free,scuba,gauge"
            )

            // Checks the result with the same rToken used for the request. On "401" the rerun
            // reads bearerToken again.
            val errorCode = CertificationFetcher.fetch(
                result,
                usersService,
                authRepository,
                rToken
            )

            // Retries recursively, as getUsers does; the nested call reads bearerToken again.
            if (errorCode == "401") {
                getFeedsUsers()
                return
            }

            if (errorCode == "403") {
                logout()
                return
            }

            val response = ResponseUtils.parseBody(result, false)
            // first activity that is not a free pool session
            val item = response?.items
                ?.find { activity -> activity.type != ActivityType.FREE_POOL.serverValue }
            // When nothing matches, ActivityEntity.EMPTY is still written to activityDao and posted,
            // replacing the previous activity.
            val firstItem = item?.toActivity() ?: ActivityEntity.EMPTY
            activityDao.updateActivity(firstItem)
            goalSummary.value = firstItem

            // Missing time parts default to 0, so without a matching item the start and end times
            // cannot be computed.
            val hour = item?.hour ?: 0
            val min = item?.minute ?: 0
            val sec = item?.seconds ?: 0

            // fromDate is null when there is no matching item or no startTime, and every value
            // derived from it is then null as well.
            val fromDate = item?.startTime?.let { TextBindingAdapter.createDate(it, hour, min) }
            val toDate = fromDate?.plusSeconds(sec)
            val from = fromDate?.toString("HH:mm")
            val to = toDate?.toString("HH:mm")

            val date = fromDate?.toString("MMM dd, yyyy")

            timeRange.value = "$from - $to $date"

            val now = DateTime()
            // Measures time elapsed since the activity ended. coerceAtLeast(0) turns an end time
            // in the future into zero instead of a negative span.
            val durationInMillis = (now.millis - (toDate?.millis ?: 0L)).coerceAtLeast(0)
            // Minutes are taken modulo 60, but hours are not. That works because the day branch
            // below handles every span of 24 hours or more.
            val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) % 60
            val diffInHours = TimeUnit.MILLISECONDS.toHours(durationInMillis)
            val diffInDays = TimeUnit.MILLISECONDS.toDays(durationInMillis)

            // For example, 90 minutes elapsed gives hours 1 and minutes 30, so the text is
            // "1h30m". 50 hours gives days 2, so the text is "2" followed by the lowercased day
            // label.
            durationText.value = when {
                diffInDays > 0 -> {
                    languageRepository.getQuantityString(R.plurals.lbl_common_date_hour, diffInDays.toInt(), diffInDays.toString())
                    diffInDays.toString() + languageRepository.getString(R.string.lbl_common_day).lowercase()
                }
                else -> "${diffInHours}h${diffInMinutes}m"
            }

            // True only when no fetched activity passed the filter above.
            isGoalMissing.value = item == null
        } catch (t: Exception) {
            errorEvent.value = Event(t)
        } finally {
            feedsUsersLoading.value = false
        }
    }

    suspend fun getGoals() {
        goalsLoading.value = true

        try {
            val rToken = authRepository.bearerToken
            val username = authRepository.userId
            // The user id from authRepository is passed as the username argument.
            val result = usersService.getGoals(rToken, username)

            val errorCode = CertificationFetcher.fetch(
                result,
                usersService,
                authRepository,
                rToken
            )

            // Reruns the goals request recursively after CertificationFetcher handled the "401".
            if (errorCode == "401") {
                getGoals()
                return
            }

            if (errorCode == "403") {
                logout()
                return
            }

            val response = ResponseUtils.parseBody(result, false)
            // Feeds periodRange together with periodOffset from the week request. Either value may
            // arrive first.
            periodIndex.value = response?.goals?.weekTrainGoal ?: 0
        } catch (t: Exception) {
            errorEvent.value = Event(t)
        } finally {
            goalsLoading.value = false
        }
    }

    suspend fun getSummaryToday() {
        summaryTodayLoading.value = true

        try {
            val rToken = authRepository.bearerToken
            val username = authRepository.userId
            val result = healthService.getSummaryToday(rToken, username)

            val errorCode = CertificationFetcher.fetch(
                result,
                usersService,
                authRepository,
                rToken
            )

            if (errorCode == "401") {
                getSummaryToday()
                return
            }

            if (errorCode == "403") {
                logout()
                return
            }

            val response = ResponseUtils.parseBody(result, false)
            // Every numeric field falls back to 0 when the body or the field is missing. Each
            // assignment immediately recomputes its dependent labels.
            summaryActivityCount.value = response?.activityCount ?: 0
            summaryDiveCount.value = response?.diveCount ?: 0
            avgHeartRate.value = response?.avgHeartRate ?: 0
            maxHeartRate.value = response?.maxHeartRate ?: 0
            maxDepth.value = response?.maxDepth ?: 0
            averageDepth.value = response?.averageDepth ?: 0
            // The temperatures and the total dive time are stored as strings, with "0" when the
            // value is absent.
            minTemperature.value = response?.minTemperature?.toString() ?: "0"
            maxTemperature.value = response?.maxTemperature?.toString() ?: "0"
            totalDiveTime.value = response?.totalDiveTime?.toString() ?: "0"

        } catch (t: Exception) {
            errorEvent.value = Event(t)
        } finally {
            summaryTodayLoading.value = false
        }
    }
}
