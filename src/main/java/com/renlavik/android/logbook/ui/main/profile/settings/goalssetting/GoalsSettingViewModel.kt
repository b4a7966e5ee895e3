/*
 * Holds a user's goals as editable LiveData fields, loading them from the user API and posting
 * them back. loadGoals clamps the server values and splits them into hour/minute pairs and
 * step/calorie units, and saveGoals reverses those units before calling postGoals. updateWakeTime
 * and updateDuration keep bed time, wake time and duration consistent with each other. Loading
 * flags are cleared in finally blocks, and failures are reported as one-shot Event values on
 * errorEvent.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.goalssetting

import network.ResponseUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import app.api.AuthRepository
import app.api.ResourceProvider
import app.api.UserApi
import dateformats.DateFormats
import app.ble.Event
import org.joda.time.DateTime
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class GoalsSettingViewModel(
    val usersService: UserApi,
    val authRepository: AuthRepository,
    val languageRepository: ResourceProvider
) : BaseViewModel() {

    val fetchState = MutableLiveData<Event<Unit>>()
    val saveState = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    val sleepHours = MutableLiveData(0)
    val sleepMinutes = MutableLiveData(0)
    /**
     * switchMap re-subscribes to sleepMinutes for each new hours value, so the text updates when
     * either part changes, e.g. 7 and 30 give "7h 30min".
     */
    val sleepText: LiveData<String> = sleepHours.switchMap { hours ->
        sleepMinutes.map { minutes ->
            "${hours ?: 0}h ${minutes ?: 0}min"
        }
    }
    val sleepEnabled = MutableLiveData(false)

    // Stored in units of 1000 steps
    val stepsGoal =
        MutableLiveData(0)
    val stepsGoalText: LiveData<String> = stepsGoal.map { steps ->
        "${(steps ?: 0) * 1000} steps"
    }
    val stepsEnabled = MutableLiveData(false)

    // Stored in units of 50 cal
    val caloriesGoal =
        MutableLiveData(0)
    val caloriesGoalText = caloriesGoal.map { calories ->
        "${(calories ?: 0) * 50} cal"
    }
    val caloriesEnabled = MutableLiveData(false)

    val durationHours = MutableLiveData(0)
    val durationMinutes = MutableLiveData(0)
    val durationText: LiveData<String> = durationHours.switchMap { hours ->
        durationMinutes.map { minutes ->
            "${hours ?: 0}h ${minutes ?: 0}min"
        }
    }
    val durationEnabled = MutableLiveData(false)

    val bedTime = MutableLiveData(DateTime().withTimeAtStartOfDay())
    val bedTimeText = bedTime.map {
        (it ?: DateTime()).toString(DateFormats.timeShort)
    }
    val bedTimeEnabled = MutableLiveData(false)

    val wakeTime = MutableLiveData(
        DateTime().withTimeAtStartOfDay()
    )
    val wakeTimeText = wakeTime.map {
        (it ?: DateTime()).toString(DateFormats.timeShortAlt)
    }
    val wakeTimeEnabled = MutableLiveData(false)

    val fetchLoading = MutableLiveData<Boolean>()
    val saveLoading = MutableLiveData<Boolean>()

    suspend fun loadGoals() {
        try {
            // The flag is set with value, which requires the main thread, while every later update
            // uses postValue because it may run on another thread.
            fetchLoading.value = true
            val accessToken = authRepository.getAccessToken()
            val userName = authRepository.getUserId()

            val response = usersService.getGoals(accessToken, userName)
            val goals = ResponseUtils.parseBody(response, false)?.goals

            val sleepMins = goals?.sleepMinutes ?: 0
            // Splits total minutes into hours and remainder, e.g. 450 minutes gives 7 h and 30
            // min.
            sleepHours.postValue(floor(sleepMins.toFloat() / 60).roundToInt())
            sleepMinutes.postValue(floor(sleepMins.toFloat() % 60).roundToInt())

            val steps = goals?.steps ?: 0
            // Steps are clamped to 5,000..30,000 and then floored to thousands, so 12,345 becomes
            // 12, and a missing goal (0) becomes 5.
            stepsGoal.postValue(floor(max(min(steps.toFloat(), 30_000f), 5_000f) / 1000).roundToInt())

            val cals = goals?.calories ?: 0
            // Calories are clamped to 2,500..5,000 and then converted to 50-cal units, so 3,020
            // becomes 60, which is shown as 3000 cal.
            caloriesGoal.postValue(floor(max(min(cals.toFloat(), 5000f), 2500f) / 50).roundToInt())

            val dayMins = goals?.weekTrainGoal ?: 0
            // The value is clamped to 0..1439 so that it fits within one day, e.g. 95 gives 1 h 35
            // min.
            val durationMins = max(min(dayMins.toFloat(), 1439f), 0f)
            durationHours.postValue(floor(durationMins / 60).roundToInt())
            durationMinutes.postValue((durationMins % 60).roundToInt())

            val bed =
                try {
                    // A missing or unparsable bed time falls back to midnight today instead of
                    // failing the whole load.
                    DateTime.parse(goals?.bedTime ?: "", DateFormats.timeShort)
                } catch (ex: Exception) {
                    DateTime().withTimeAtStartOfDay()
                }
            bedTime.postValue(bed)

            val wake =
                try {
                    // The wake time is parsed with timeShortAlt, the same format that wakeTimeText
                    // displays.
                    DateTime.parse(goals?.wakeTime ?: "", DateFormats.timeShortAlt)
                } catch (ex: Exception) {
                    DateTime().withTimeAtStartOfDay()
                }
            wakeTime.postValue(wake)
        } catch (ex: Exception) {
            errorEvent.postValue(Event(ex))
        } finally {
            fetchLoading.postValue(false)
        }
    }

    suspend fun saveGoals() {
        try {
            saveLoading.value = true

            // Reverses the load split, so 7 h 30 min is sent as 450.
            val sleepMins = ((sleepHours.value ?: 0) * 60) + (sleepMinutes.value ?: 0)
            val dayMins = ((durationHours.value ?: 0) * 60) + (durationMinutes.value ?: 0)
            val calories = (caloriesGoal.value ?: 0) * 50
            val steps = (stepsGoal.value ?: 0) * 1000
            val accessToken = authRepository.getAccessToken()
            val bedTimeString = (bedTime.value ?: DateTime()).toString(DateFormats.timeShort)
            val wakeTimeString = (wakeTime.value ?: DateTime()).toString(DateFormats.timeShort)

            // Any exception from the call or from checkResponse skips saveState and is reported
            // through errorEvent below.
            ResponseUtils.checkResponse(usersService.postGoals(
                accessToken,
                dayMins.toString(),
                calories.toString(),
                steps.toString(),
                bedTimeString,
                wakeTimeString,
                sleepMins.toString()
            ), true)

            // Reached only when checkResponse returns without throwing.
            saveState.postValue(Event(Unit))
        } catch (ex: Exception) {
            errorEvent.postValue(Event(ex))
        } finally {
            saveLoading.postValue(false)
        }
    }

    fun updateWakeTime() {
        // Reads the bed time back from its formatted text, so it is parsed with timeShort, the
        // same format bedTimeText uses. If the text has no value yet, the time falls back to
        // midnight.
        val bed = bedTimeText.value
        val bedDate =
            try {
                DateTime.parse(bed ?: "", DateFormats.timeShort)
            } catch (ex: Exception) {
                DateTime().withTimeAtStartOfDay()
            }
        // With bed 22:30 and a duration of 8 h 15 min, the new wake time is 06:45.
        val newWakeTime = bedDate
            .plusHours(durationHours.value ?: 0)
            .plusMinutes(durationMinutes.value ?: 0)
        wakeTime.postValue(newWakeTime)
    }

    fun updateDuration() {
        val bed = (bedTime.value ?: DateTime().withTimeAtStartOfDay()).minuteOfDay
        val wake = (wakeTime.value ?: DateTime().withTimeAtStartOfDay()).minuteOfDay
        // Wrap past midnight when waking is earlier in the day than going to bed
        val dur =
            if (wake >= bed) {
                wake - bed
            } else {
                // With bed 23:00 (minute 1380) and wake 06:30 (minute 390), the duration is 1440 −
                // 990 = 450 minutes, so 7 h 30 min.
                1440 - (bed - wake)
            }.toFloat()
        durationHours.postValue(floor(dur / 60).toInt())
        durationMinutes.postValue(floor(dur % 60).toInt())
    }
}
