/*
 * Backs a screen for a connected watch's personal settings: body data, daily goals, sleep window
 * and heart-rate zones. refreshDeviceData reads these from the device into the LiveData fields,
 * turning raw numbers into whole-and-tenth parts, unit counts and DateTimes. The UI then edits
 * those fields and calls the update methods to rebuild labels and zone percentages. saveEvnoTor
 * validates the zones, writes everything back to the device, then posts profile, goals and zones
 * to the user API. Both operations pause auto-sync, keep the screen on and report progress through
 * progressStep, and they end with either closeEvent or exceptionEvent.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchpersonal

import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ActivityRepository
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import app.device.DeviceRepository
import app.device.getGoals
import app.device.getPersonalInfo
import app.ble.Event
import dateformats.DateFormats
import mapper.copyWithOverrides
import kotlinx.coroutines.withContext
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import org.joda.time.DateTime
import device.protocol.Mode as DeviceType
import app.background.ConnectionSpecUtils
import device.protocol.ConnectionState
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The view model is built from its injected repositories. ActivityRepository is used only to
 * supply coroutine dispatchers, and ResourceProvider only to supply localized strings.
 */
class WatchPersonalViewModel(
    private val userDao: UserDao,
    private val environment: Environment,
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val deviceRepository: DeviceRepository,
    private val dispatcherProvider: ActivityRepository,
    private val languageRepository: ResourceProvider
): BaseViewModel() {

    // events for navigation and error handling
    val saveSuccessEvent = MutableLiveData<Event<Unit>>()
    /**
     * Fired after a refresh or save has fully succeeded, so the screen can close.
     */
    val closeEvent = MutableLiveData<Event<Unit>>()
    val errorMessageEvent = MutableLiveData<Event<String>>()
    /**
     * Carries any exception thrown during a refresh or save. This includes the "keep your device
     * connected" message raised when connecting fails.
     */
    val exceptionEvent = MutableLiveData<Event<Exception>>()

    // unit system LiveData from environment
    val unitSystem = environment.measurementUnitFlow
    // device connection state, read live from the link as My List reads it (connectedLive is stale while unobserved)
    val deviceConnected = object : LiveData<Boolean>() {
        // The value is worked out again on every read, so the re-check right after connect() sees
        // the new link state. No value is ever set, so observers are not pushed updates.
        override fun getValue() = deviceRepository.atmosManager.connectionStateLive.value == ConnectionState.GATT_READY
    }

    /**
     * Set to true only while a refresh or save is running, and reset to false in their finally
     * blocks.
     */
    val loadingState = MutableLiveData(false)

    /**
     * The pair is (completed steps, total steps). A refresh counts to 3 and a save counts to 6.
     */
    val progressStep = MutableLiveData<Pair<Int, Int>>(Pair(0, 3))

    val isSyncing = MutableLiveData(false)

    val isSleepEnabled = MutableLiveData(false)

    val isTargetEnabled = MutableLiveData(false)

    val isAlertEnabled = MutableLiveData(false)

    val lastSyncText = MutableLiveData<String>()

    /**
     * Parsed from the device's year/month/day fields, and null when that parse fails. On save it
     * is written back as personal info and sent to the API as the birthday.
     */
    val lastSyncTime = MutableLiveData<DateTime?>()

    val gender = MutableLiveData<Int>()

    val heightText = MutableLiveData<String>()

    // Height fields
    val heightCm = MutableLiveData(0)

    /**
     * Holds tenths of a centimetre, from 0 to 9. For example, 175.6 cm is stored as heightCm 175
     * and heightCmDecimal 6.
     */
    val heightCmDecimal = MutableLiveData(0)

    /**
     * heightFeet and heightInches are derived once from the centimetre value during refresh. They
     * are only shown when imperial units are selected, and are never written to the device.
     */
    val heightFeet = MutableLiveData(0)

    val heightInches = MutableLiveData(0)

    val weightText = MutableLiveData<String>()

    // Weight fields
    val weightKg = MutableLiveData(0)

    /**
     * Holds tenths of a kilogram, so 72.5 kg is stored as 72 and 5.
     */
    val weightKgDecimal = MutableLiveData(0)

    /**
     * For example, 72.5 kg × 2.2046225 gives 159.83 lbs, which is stored as weightLbs 159 and
     * weightLbsDecimal 8.
     */
    val weightLbs = MutableLiveData(0)

    val weightLbsDecimal = MutableLiveData(0)

    val alarmHour = MutableLiveData(0)

    val alarmMinute = MutableLiveData(0)

    /**
     * Re-emits whenever either the hour or the minute changes. The label is built only from the
     * hour captured here, so an hour of 7 shows "7h".
     */
    val alarmHourText = alarmHour.switchMap { hour ->
        alarmMinute.map(HoursLabelMapper(hour)::apply)
    }

    val isReminderEnabled = MutableLiveData(false)

    // Step target
    val stepGoal = MutableLiveData(0)

    /**
     * stepGoal holds thousands of steps, so 12 is labelled "12000 steps".
     */
    val stepGoalText = stepGoal.map(StepsLabelMapper()::apply)

    val isLocatingEnabled = MutableLiveData(false)

    // Calorie target
    val caloriesGoal = MutableLiveData(0)

    val caloriesGoalText = caloriesGoal.map(CaloriesLabelMapper()::apply)

    val isNotificationEnabled = MutableLiveData(false)

    // Sleep configuration
    val sleepHours = MutableLiveData(0)

    val sleepMinutes = MutableLiveData(0)

    /**
     * Combines both sleep fields, so 8 hours and 30 minutes read "8h 30min".
     */
    val sleepText = sleepHours.switchMap { hoursValue ->
        sleepMinutes.map(DurationLabelMapper(hoursValue)::apply)
    }

    val isSleepTrackingEnabled = MutableLiveData(false)

    /**
     * Starts at midnight today until a refresh fills it. Only the time of day matters, because
     * updateSleepTime uses minuteOfDay.
     */
    val startTime = MutableLiveData<DateTime?>(DateTime().withTimeAtStartOfDay())

    val startTimeText = startTime.map(StartTimeFormatter()::apply)

    val isHeartRateEnabled = MutableLiveData(false)

    val endTime = MutableLiveData<DateTime?>(DateTime().withTimeAtStartOfDay())

    val endTimeText = endTime.map(EndTimeFormatter()::apply)

    val isSleepAlarmEnabled = MutableLiveData(false)

    // Heart rate zones
    val zone1Input = MutableLiveData<String>()

    val zone2Input = MutableLiveData<String>()

    val zone3Input = MutableLiveData<String>()

    val zone4Input = MutableLiveData<String>()

    val zone5Input = MutableLiveData<String>()

    val maxHeartRate = MutableLiveData<String>()

    val zone1Percent = MutableLiveData<String>()

    val zone2Percent = MutableLiveData<String>()

    val zone3Percent = MutableLiveData<String>()

    val zone4Percent = MutableLiveData<String>()

    val zone5Percent = MutableLiveData<String>()

    val maxZonePercent = MutableLiveData<String>("100")

    /**
     * Each zone error is set by validateZone and cleared by the matching updateZoneNPercent call.
     */
    val zone1Error = MutableLiveData<String>()

    val zone2Error = MutableLiveData<String>()

    val zone3Error = MutableLiveData<String>()

    val zone4Error = MutableLiveData<String>()

    val zone5Error = MutableLiveData<String>()

    val maxHeartRateError = MutableLiveData<String>()

    suspend fun refreshDeviceData() {
        try {

            // connect(null) is attempted only when the link is not ready. The state is then
            // checked again, so a failed connection aborts before any read.
            if (deviceConnected.value != true) {
                deviceRepository.connect(null)
            }

            if (deviceConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }

            this.progressStep.value = Pair(0, 3)

            environment.setKeepScreenOn(true); loadingState.value = true

            // Auto-sync is paused so it does not compete with these reads. The finally block
            // resumes it on every exit path.
            deviceRepository.pauseAutoSync()

            val growContext = deviceRepository.getPersonalInfo()

            val lastInstallTime = try {
                DateTime.parse(
                    "${growContext.year.toInt()}/${growContext.month.toInt()}/${growContext.day.toInt()}",
                    DateFormats.slashDate
                )
            } catch (e: Exception) {
                null
            }

            lastSyncTime.value = lastInstallTime
            lastSyncText.value = lastInstallTime?.toString(DateFormats.monthDayYear)
            // gender is filled from the gender field of the personal info and is written
            // back in that same position when saving.
            gender.value = growContext.gender.toInt()

            val height = growContext.height.coerceIn(0f, 300f)

            // Example: a height of 175.6 gives heightInt 175, and the tenths are floor(0.6 × 10) =
            // 6. Feet are 1.756 × 3.28084 = 5.76, so feetInt is 5, and inches are floor(0.76 × 12)
            // = 9.
            val heightInt = floor(height).roundToInt()
            heightCm.value = heightInt

            val heightDec = floor((height - heightInt) * 10f).roundToInt()
            heightCmDecimal.value = heightDec

            // centimetres to feet
            val feet = (height / 100f * 3.28084f).coerceIn(0f, 10f)

            val feetInt = floor(feet).roundToInt()
            heightFeet.value = feetInt

            val inches = floor((feet - feetInt) * 12f).roundToInt()
            heightInches.value = inches

            updateHeight()

            val weight = growContext.weight.coerceIn(0f, 300f)

            val weightInt = floor(weight).roundToInt()
            weightKg.value = weightInt

            val weightDec = floor((weight - weightInt) * 10f).roundToInt()
            weightKgDecimal.value = weightDec

            val lbs = (weight * 2.2046225f).coerceIn(0f, 700f)
            val lbsInt = floor(lbs).roundToInt()
            weightLbs.value = lbsInt

            val lbsDec = floor((lbs - lbsInt) * 10f).roundToInt()
            // Unlike the other fields, this one is posted rather than set directly, so observers
            // see it after the current main-thread work finishes.
            weightLbsDecimal.postValue(lbsDec)

            updateWeight()

            this.progressStep.value = Pair(1, 3)

            val typed = deviceRepository.getGoals()
            alarmHour.value = typed.weekly.toFloat().coerceIn(0f, 23f).roundToInt()
            // Steps are clamped to 5000–30000 and stored in thousands. For example, 12345 becomes
            // 12, and anything below 5000 becomes 5.
            stepGoal.value = floor(typed.steps.toFloat().coerceIn(5000f, 30000f) / 1000f).roundToInt()
            // caloriesGoal holds units of 50, and CaloriesLabelMapper multiplies back. 2620 becomes
            // 52, which is labelled "2600 cal". Values below 2500 are raised to 2500 first.
            caloriesGoal.value = floor(typed.calories.toFloat().coerceIn(2500f, 5000f) / 50f).roundToInt()

            // times arrive as minutes of the day
            val startMin = typed.startSleepTime.toFloat().coerceIn(0f, 1439f)
            // Example: 1380 minutes gives hour 23 and minute 0. This forms the string "23:0",
            // which is then parsed with timeShort.
            val startHour = floor(startMin / 60f).roundToInt()
            val startM = (startMin % 60f).roundToInt()
            startTime.value = try {
                DateTime.parse("$startHour:$startM", DateFormats.timeShort)
            } catch (e: Exception) {
                DateTime().withTimeAtStartOfDay()
            }

            val endMin = typed.wakeUpTime.toFloat().coerceIn(0f, 1439f)
            val endHour = floor(endMin / 60f).roundToInt()
            val endM = (endMin % 60f).roundToInt()
            endTime.value = try {
                // The end time is parsed with timeShortAlt, the same pattern that EndTimeFormatter
                // uses to display it.
                DateTime.parse("$endHour:$endM", DateFormats.timeShortAlt)
            } catch (e: Exception) {
                DateTime().withTimeAtStartOfDay()
            }

            this.progressStep.value = Pair(2, 3)

            // The device returns six values. zone0 to zone4 fill the five zone inputs, and zone5
            // is the maximum heart rate.
            val zones = deviceRepository.readEvnoTor()
            zone1Input.value = zones.zone0.toString()
            zone2Input.value = zones.zone1.toString()
            zone3Input.value = zones.zone2.toString()
            zone4Input.value = zones.zone3.toString()
            zone5Input.value = zones.zone4.toString()
            maxHeartRate.value = zones.zone5.toString()
            maxHeartRateError.value = null

            // The inputs were set directly just above, so the percentages computed here use the
            // values read from the device.
            updateZone1Percent()
            updateZone2Percent()
            updateZone3Percent()
            updateZone4Percent()
            updateZone5Percent()

            this.progressStep.value = Pair(3, 3)

            deviceRepository.onSyncSuccess()
            // closeEvent is sent only after all three reads and onSyncSuccess have finished
            // without throwing.
            this.closeEvent.value = Event(Unit)

        } catch (e: Exception) {
            exceptionEvent.value = Event(e)
            deviceRepository.onSyncFailure()
        } finally {
            // The finally block runs even when the connection check threw before auto-sync was
            // paused. In that case the screen flag is cleared and resumeAutoSync is called anyway.
            environment.setKeepScreenOn(false)
            loadingState.value = false
            deviceRepository.resumeAutoSync()
        }
    }

    suspend fun saveEvnoTor() {
        try {
            // Every validation runs before the combined check, rather than short-circuiting. This
            // way every invalid field gets its error message, not just the first one.
            val valid1 = validateZone(zone1Input, zone1Error)
            val valid2 = validateZone(zone2Input, zone2Error)
            val valid3 = validateZone(zone3Input, zone3Error)
            val valid4 = validateZone(zone4Input, zone4Error)
            val valid5 = validateZone(zone5Input, zone5Error)
            val validMax = validateZone(maxHeartRate, maxHeartRateError)

            // If any field is invalid, the method returns before connecting. Loading state,
            // progress and auto-sync are left untouched.
            if (!(valid1 && valid2 && valid3 && valid4 && valid5 && validMax)) return

            if (deviceConnected.value != true) {
                deviceRepository.connect()
            }

            if (deviceConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }

            this.progressStep.value = Pair(0, 6)

            environment.setKeepScreenOn(true)
            loadingState.value = true

            deviceRepository.pauseAutoSync()

            // If the device type has not been published yet, M1 is used.
            val typeCode = deviceRepository.deviceTypeLive.value ?: DeviceType.M1

            // Device writes run on the io dispatcher. Each progress update switches back to main,
            // because it sets LiveData values directly.
            withContext(dispatcherProvider.io()) {
                deviceRepository.writePersonalInfo(
                    typeCode, lastSyncTime.value, gender.value,
                    heightCm.value, heightCmDecimal.value, weightKg.value, weightKgDecimal.value
                )
            }
            withContext(dispatcherProvider.main()) { progressStep.value = Pair(1, 6) }
            withContext(dispatcherProvider.io()) {
                deviceRepository.writeGoals(
                    typeCode, alarmHour.value, stepGoal.value, caloriesGoal.value,
                    startTime.value, endTime.value
                )
            }
            withContext(dispatcherProvider.main()) { progressStep.value = Pair(2, 6) }
            withContext(dispatcherProvider.io()) {
                deviceRepository.writeEvnoTor(
                    typeCode, zone1Input.value, zone2Input.value, zone3Input.value,
                    zone4Input.value, zone5Input.value, maxHeartRate.value
                )
            }
            withContext(dispatcherProvider.main()) { progressStep.value = Pair(3, 6) }
            withContext(dispatcherProvider.background()) {
                // The profile patch is sent only when a stored user exists for the current id.
                // Gender, birthday, height and weight are overlaid on it. For example, 175 and 6
                // are sent as height "175.6".
                val stored = userDao.getUser(authRepository.userId)
                if (stored != null) usersService.patchUsers(
                    authRepository.bearerToken, authRepository.userId,
                    stored?.copyWithOverrides(
                        gender = gender.value,
                        birthday = lastSyncTime.value?.toString(DateFormats.slashDate),
                        height = ((heightCm.value?.toFloat() ?: 0.0f) + ((heightCmDecimal.value?.toFloat() ?: 0.0f) / 10.0f)).toString(),
                        weight = ((weightKg.value?.toFloat() ?: 0.0f) + ((weightKgDecimal.value?.toFloat() ?: 0.0f) / 10.0f)).toString()
                    ) ?: app.dive.data.User()
                )
            }
            withContext(dispatcherProvider.main()) { progressStep.value = Pair(4, 6) }
            withContext(dispatcherProvider.background()) {
                // Same strings as GoalsViewModel.postGoals: steps and calories back in real units,
                // times as timeShort, and the sleep span in minutes.
                usersService.postGoals(
                    authRepository.bearerToken, (alarmHour.value ?: 0).toString(),
                    ((caloriesGoal.value ?: 0) * 50).toString(), ((stepGoal.value ?: 0) * 1000).toString(),
                    (startTime.value ?: DateTime()).toString(DateFormats.timeShort),
                    (endTime.value ?: DateTime()).toString(DateFormats.timeShort),
                    ((sleepHours.value ?: 0) * 60 + (sleepMinutes.value ?: 0)).toString()
                )
            }
            withContext(dispatcherProvider.main()) { progressStep.value = Pair(5, 6) }
            withContext(dispatcherProvider.background()) {
                // Zone values that are still null are sent as "0".
                usersService.postEvnoTor(
                    authRepository.bearerToken, zone1Input.value ?: "0", zone2Input.value ?: "0", zone3Input.value ?: "0",
                    zone4Input.value ?: "0", zone5Input.value ?: "0", maxHeartRate.value ?: "0"
                )
            }
            withContext(dispatcherProvider.main()) { progressStep.value = Pair(6, 6) }

            deviceRepository.onSyncSuccess()
            this.closeEvent.value = Event(Unit)

        } catch (e: Exception) {
            // On failure the device's sync failure is recorded first, and then the exception is
            // published for the UI.
            deviceRepository.onSyncFailure()
            exceptionEvent.value = Event(e)
        } finally {
            environment.setKeepScreenOn(false)
            loadingState.value = false
            deviceRepository.resumeAutoSync()
        }
    }

    /**
     * A value is valid only if it is non-blank and made entirely of digits. So "150" passes, while
     * "", "15.5" and "-1" fail. A valid value does not clear an existing error here.
     */
    private fun validateZone(input: LiveData<String>, error: MutableLiveData<String>): Boolean {
        val value = input.value
        val isValid = !value.isNullOrBlank() && TextUtils.isDigitsOnly(value)
        if (!isValid) {
            error.value = languageRepository.getString(R.string.lbl_heart_rate_zones_zone_format_invalid)
        }
        return isValid
    }

    /**
     * Returns the zone as a rounded percentage of the maximum. For example, 150 of 190 is 78.9,
     * which becomes "79". If either value is missing or not above zero, the result is "0", so a
     * zero maximum never divides.
     */
    private fun percentOf(input: String?, max: String?): String {
        val zoneValue = input?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
        val maxValue = max?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
        return if (!(zoneValue <= 0.0f) && !(maxValue <= 0.0f)) (zoneValue / maxValue * 100).roundToInt().toString() else "0"
    }

    // Public methods for UI interaction

    fun updateSleepDuration() {
        // Reparses the formatted start label instead of reading startTime directly. If
        // parsing fails, it falls back to DateTime().withTimeAtStartOfDay().
        val startTime = try {
            DateTime.parse(startTimeText.value ?: "", DateFormats.timeShort)
        } catch (e: Exception) {
            DateTime().withTimeAtStartOfDay()
        }

        // Example: a start of 22:30 plus 8 hours and 30 minutes gives an end of 07:00 the next
        // day.
        endTime.value = startTime
            .plusHours(sleepHours.value ?: 0)
            .plusMinutes(sleepMinutes.value ?: 0)
    }

    fun updateSleepTime() {
        // Both times are reduced to minutes of the day, so only the clock time is compared.
        val startTotal = (startTime.value ?: DateTime().withTimeAtStartOfDay()).minuteOfDay
        val endTotal = (endTime.value ?: DateTime().withTimeAtStartOfDay()).minuteOfDay

        // When the end is earlier than the start, the span is taken to cross midnight. For
        // example, 23:00 (1380) to 07:00 (420) gives 1440 − 960 = 480 minutes, which is 8h 0min.
        val durationInMinutes = if (endTotal >= startTotal) {
            endTotal - startTotal
        } else {
            1440 - (startTotal - endTotal)
        }

        val durationInMinutesFloat = durationInMinutes.toFloat()
        sleepHours.value = floor(durationInMinutesFloat / 60f).toInt()
        sleepMinutes.value = floor(durationInMinutesFloat % 60f).toInt()
    }

    /**
     * Each zone update first clears that zone's error, then recomputes its percentage against the
     * current maximum. A change to the maximum therefore needs all five updates to be called
     * again.
     */
    fun updateZone1Percent() {
        zone1Error.value = null
        zone1Percent.value = percentOf(zone1Input.value, maxHeartRate.value)
    }

    fun updateZone2Percent() {
        zone2Error.value = null
        zone2Percent.value = percentOf(zone2Input.value, maxHeartRate.value)
    }

    fun updateZone3Percent() {
        zone3Error.value = null
        zone3Percent.value = percentOf(zone3Input.value, maxHeartRate.value)
    }

    fun updateZone4Percent() {
        zone4Error.value = null
        zone4Percent.value = percentOf(zone4Input.value, maxHeartRate.value)
    }

    fun updateZone5Percent() {
        zone5Error.value = null
        zone5Percent.value = percentOf(zone5Input.value, maxHeartRate.value)
    }

    // unit system 1 means imperial units
    fun updateHeight() {
        // The metric label joins the whole and tenth parts, so 175 and 6 read "175.6 cm". The
        // imperial label is built from the separate feet and inch fields.
        this.heightText.value = if (unitSystem.value == 1) {
            "${heightFeet.value} ft ${heightInches.value} in"
        } else {
            val whole = heightCm.value?.toFloat() ?: 0.0f
            val frac = heightCmDecimal.value?.toFloat() ?: 0.0f
            "${whole + frac / 10.0f} cm"
        }
    }

    fun updateWeight() {
        // In imperial units only whole pounds are shown. weightLbsDecimal is not part of this
        // label.
        this.weightText.value = if (unitSystem.value == 1) {
            "${weightLbs.value ?: 0} lbs"
        } else {
            val whole = weightKg.value?.toFloat() ?: 0.0f
            val frac = weightKgDecimal.value?.toFloat() ?: 0.0f
            "${whole + frac / 10.0f} kg"
        }
    }

    /**
     * The output depends only on the hour passed in when the mapper is built. The minute it
     * receives is not used in the label.
     */
    private class HoursLabelMapper(private val hours: Int?) : Function<Int?, String> {
        override fun apply(input: Int?): String =
            "${hours ?: 0}h"
    }

    private class DurationLabelMapper(private val hours: Int?) : Function<Int?, String> {
        override fun apply(input: Int?): String =
            "${hours ?: 0}h ${input ?: 0}min"
    }

    private class StepsLabelMapper : Function<Int?, String> {
        override fun apply(input: Int?): String =
            "${(input ?: 0) * 1000} steps"
    }

    /**
     * This reverses the division by 50 done during refresh. A stored value of 52 reads "2600 cal".
     */
    private class CaloriesLabelMapper : Function<Int?, String> {
        override fun apply(input: Int?): String =
            "${(input ?: 0) * 50} cal"
    }

    /**
     * A null time is formatted as the current time, not as midnight.
     */
    private class StartTimeFormatter : Function<DateTime?, String> {
        override fun apply(input: DateTime?): String =
            (input ?: DateTime()).toString(DateFormats.timeShort)
    }

    private class EndTimeFormatter : Function<DateTime?, String> {
        override fun apply(input: DateTime?): String =
            (input ?: DateTime()).toString(DateFormats.timeShortAlt)
    }
}
