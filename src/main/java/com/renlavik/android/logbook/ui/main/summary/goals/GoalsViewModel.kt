/*
 * Backs the goals screen: it loads a user's calorie, step and sleep history from the health
 * service into bar-chart entries, and it loads and saves the user's goal settings through the user
 * API. loadChartData picks one of nine loaders from goalType and goalPeriod. Each loader builds a
 * request date from startDate, runs the call and passes the response to CertificationFetcher, then
 * writes chart bars for its type and a filtered list into chartEntries. getGoals turns the stored
 * goals into slider units and times, postGoals converts them back, and onSaveClick runs those two
 * in that order. Derived LiveData fields recompute whenever the mutable fields they wrap change.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ResponseUtils
import com.github.mikephil.charting.data.BarEntry
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.internal.HealthChartEntryData
import app.device.DeviceRepository
import app.ble.Event
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.device.ui.CertificationFetcher
import org.joda.time.DateTime
import app.api.AuthRepository
import app.api.Environment
import app.api.HealthService
import app.api.ResourceProvider
import app.api.UserApi
import api.dto.GoalsResponse
import dateformats.DateFormats
import app.ui.listeners.BaseViewModel
import kotlin.math.floor
import kotlin.math.roundToInt

class GoalsViewModel (
    private val usersService: UserApi,
    private val healthService: HealthService,
    private val authRepository: AuthRepository,
    val languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    private val environment: Environment
) : BaseViewModel() {

    /**
     * One-shot signals for the view, each wrapped in Event. backEvent is fired by logout and
     * postSuccessEvent after a saved goal set. errorEvent is fired by failures in getGoals,
     * postGoals and getSleepDay.
     */
    val backEvent = MutableLiveData<Event<Unit>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    val postSuccessEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    /**
     * Holds one of "calories", "steps" or "sleep". loadChartData matches exactly these strings, so
     * any other value loads nothing.
     */
    val goalType = MutableLiveData<String>("calories")
    /**
     * loadChartData reads 0 as day, 1 as week and 2 as month.
     */
    val goalPeriod = MutableLiveData(0)
    /**
     * The reference day all loaders read. A null value falls back to the current moment.
     */
    val startDate = MutableLiveData(DateTime())
    /**
     * The inner mapping is rebuilt on each goalPeriod change and re-run on each startDate change,
     * so the result tracks both sources.
     */
    val periodDate = goalPeriod.switchMap { periodVal ->
        startDate.map(DateRangeFormatter(periodVal)::apply)
    }
    /**
     * Chart bars, one list per goal type. Only the loaders for that type write to each list.
     */
    val caloriesChart = MutableLiveData<List<BarEntry>>()
    val stepsChart = MutableLiveData<List<BarEntry>>()
    val sleepChart = MutableLiveData<List<BarEntry>>()
    /**
     * These split the weekly training goal, which is stored in minutes. postGoals recombines them
     * as hours * 60 + minutes.
     */
    val hoursValue = MutableLiveData(0)
    val minutesValue = MutableLiveData(0)
    /**
     * This value and its slider copy are in units of 50 calories, so 62 stands for 3100.
     */
    val caloriesValue = MutableLiveData(0)
    val caloriesSliderValue = MutableLiveData(0)
    val goalEnabled = MutableLiveData(false)
    /**
     * This value and its slider copy count thousands of steps.
     */
    val stepsValue = MutableLiveData(0)
    val stepsSliderValue = MutableLiveData(0)
    val editingEnabled = MutableLiveData(false)
    /**
     * These hold a sleep duration, not a clock time. getGoals fills them from sleepMinutes,
     * updateSleepDuration fills them from the bed-to-wake gap, and postGoals sends them back as
     * minutes.
     */
    val bedHour = MutableLiveData(0)
    val bedHourSlider = MutableLiveData(0)
    val bedMinute = MutableLiveData(0)
    val bedMinuteSlider = MutableLiveData(0)
    val saveEnabled = MutableLiveData(false)
    /**
     * Emits what SleepSwitchMapper yields for the current goalEnabled and editingEnabled values,
     * and re-runs when either source changes.
     */
    val saveButtonEnabled = goalEnabled.switchMap {
        editingEnabled.switchMap { x -> SleepSwitchMapper(this, it as Boolean).apply(x) as LiveData<Any?> }
    }
    val caloriesTypeSelected = goalType.map(SleepModeFilter()::apply)
    val caloriesGoalChanged = MutableLiveData(false)
    /**
     * bedTime and wakeTime start at midnight today. getGoals fills the Display copies alongside
     * them, but updateWakeTime and updateSleepDuration change only the non-display fields.
     */
    val bedTime = MutableLiveData(DateTime().withTimeAtStartOfDay())
    val bedTimeDisplay = MutableLiveData(DateTime().withTimeAtStartOfDay())
    /**
     * Uses the same nested pattern as saveButtonEnabled, over caloriesTypeSelected and
     * caloriesGoalChanged.
     */
    val caloriesTargetVisible = caloriesTypeSelected.switchMap {
        caloriesGoalChanged.switchMap { x -> BedtimeSwitchMapper(this, it as Boolean).apply(x) as LiveData<Any?> }
    }
    val stepsTypeSelected = goalType.map(SleepModeFilterAlt()::apply)
    val stepsGoalChanged = MutableLiveData(false)
    val wakeTime = MutableLiveData(DateTime().withTimeAtStartOfDay())
    val wakeTimeDisplay = MutableLiveData(DateTime().withTimeAtStartOfDay())
    /**
     * Set only by getSleepDay, from the response's sleepHours.
     */
    val sleepDurationHours = MutableLiveData(0)
    /**
     * Steps counterpart of caloriesTargetVisible, driven by stepsTypeSelected and
     * stepsGoalChanged.
     */
    val stepsTargetVisible = stepsTypeSelected.switchMap {
        stepsGoalChanged.switchMap { x -> WakeSwitchMapper(this, it as Boolean).apply(x) as LiveData<Any?> }
    }
    /**
     * Holds the nonzero entries of the last loaded chart. Loaders set it to an empty list when
     * they fail.
     */
    val chartEntries = MutableLiveData<List<HealthChartEntryData>>()
    /**
     * Recomputed when either chartEntries or goalType changes.
     */
    val chartEntriesWithUnit = chartEntries.switchMap {
        goalType.switchMap { x -> SummaryTextSwitchMapper(this, it).apply(x) as LiveData<Any?> }
    }
    /**
     * Each flag is raised with postValue at the start of its call and cleared by direct assignment
     * in finally.
     */
    val goalsLoading = MutableLiveData<Boolean>()
    val postingGoals = MutableLiveData<Boolean>()
    val caloriesLoading = MutableLiveData<Boolean>()
    val stepsLoading = MutableLiveData<Boolean>()
    val sleepLoading = MutableLiveData<Boolean>()

    /**
     * Calls one loader based on the given model's goalType and goalPeriod. The pair must match
     * exactly, so a null period, a period above 2 or an unknown type does nothing. For example,
     * "steps" with period 1 calls getStepsWeek. The loader runs on model, which need not be this
     * instance.
     */
    suspend fun loadChartData(model: GoalsViewModel) {
        val goalType = model.goalType.value
        val goalPeriod = model.goalPeriod.value
        if (goalType == "calories" && goalPeriod == 0) {
            model.getCaloriesDay()
        } else if (goalType == "calories" && goalPeriod == 1) {
            model.getCaloriesWeek()
        } else if (goalType == "calories" && goalPeriod == 2) {
            model.getCaloriesMonth()
        } else if (goalType == "steps" && goalPeriod == 0) {
            model.getStepsDay()
        } else if (goalType == "steps" && goalPeriod == 1) {
            model.getStepsWeek()
        } else if (goalType == "steps" && goalPeriod == 2) {
            model.getStepsMonth()
        } else if (goalType == "sleep" && goalPeriod == 0) {
            model.getSleepDay()
        } else if (goalType == "sleep" && goalPeriod == 1) {
            model.getSleepWeek()
        } else if (goalType == "sleep" && goalPeriod == 2) {
            model.getSleepMonth()
        }
    }

    /**
     * Builds a zero-height bar at x = hour. Callers use it to fill hours the response left out, so
     * the day chart keeps one bar per hour.
     */
    private fun emptyHourEntry(hour: Int, date: String, unitRes: Int): BarEntry {
        return BarEntry(
            hour.toFloat(),
            0f,
            HealthChartEntryData(hour = hour, date = date, value = 0, unit = languageRepository.getString(unitRes))
        )
    }

    /**
     * x is the day index the caller passes: 0 to 6 for weeks, or 1 to the month's length for
     * months.
     */
    private fun emptyDayEntry(day: Int, date: String, unitRes: Int): BarEntry {
        return BarEntry(
            day.toFloat(),
            0f,
            HealthChartEntryData(day = day, date = date, value = 0, unit = languageRepository.getString(unitRes))
        )
    }

    /**
     * Unwraps each entry's HealthChartEntryData and drops zero values. A null list gives null, and
     * a data object of any other type makes the cast throw.
     */
    private fun showFilteredEntries(entries: List<BarEntry>?): List<HealthChartEntryData>? {
        return entries?.map { it.data as HealthChartEntryData }?.filter { it.value != 0 }
    }

    /**
     * Loads hourly calories for startDate's day. CertificationFetcher checks the response first:
     * "401" restarts this method from scratch and returns, and "403" logs out. Any other result
     * falls through to parsing. Results are written with .value, so callers must run this on the
     * main thread, as with every loader here.
     */
    suspend fun getCaloriesDay() {
        val dateStr = (startDate.value ?: DateTime()).toString(DateFormats.isoDate)
        try {
            caloriesLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getCaloriesDay(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getCaloriesDay()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            // Each item becomes a bar at x = its hour. A missing hour lands at 0, and a missing
            // calorie count gives height 0. The listed value is rounded, so 12.6 becomes 13.
            val entries = parsed?.items?.map { item ->
                val calories = item.calories?.toFloat() ?: 0f
                BarEntry(
                    item.hour?.toFloat() ?: 0f,
                    calories,
                    HealthChartEntryData(
                        hour = item.hour,
                        date = dateStr,
                        value = calories.roundToInt(),
                        unit = languageRepository.getString(R.string.lbl_common_cal)
                    )
                )
            }
            // Builds exactly 24 bars, for hours 0 to 23. Each hour takes the first parsed entry
            // with that x, or a zero placeholder if there is none. Entries with hours outside this
            // range are left off the chart but still reach chartEntries.
            caloriesChart.value = (0..23).map { hour ->
                entries?.find { it.x == hour.toFloat() } ?: emptyHourEntry(hour, dateStr, R.string.lbl_common_cal)
            }
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            caloriesChart.value = (0..23).map { emptyHourEntry(it, dateStr, R.string.lbl_common_cal) }
            chartEntries.value = emptyList()
        } finally {
            caloriesLoading.value = false
        }
    }

    /**
     * Requests the whole month that contains startDate, keyed by the month's first day.
     */
    suspend fun getCaloriesMonth() {
        val monthStart = (startDate.value ?: DateTime()).withDayOfMonth(1)
        val dateStr = monthStart.toString(DateFormats.isoDate)
        try {
            caloriesLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getCaloriesMonth(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getCaloriesMonth()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                BarEntry(
                    item.day?.toFloat() ?: 0f,
                    item.value?.toFloat() ?: 0f,
                    HealthChartEntryData(
                        day = item.day,
                        date = item.date,
                        value = item.value,
                        unit = languageRepository.getString(R.string.lbl_common_cal)
                    )
                )
            }
            // Builds one bar per day of that month, days 1 to the month's length. In a 30-day
            // month, a missing day 5 gets a placeholder dated monthStart plus 4 days.
            caloriesChart.value = (1..monthStart.dayOfMonth().maximumValue).map { day ->
                entries?.find { it.x == day.toFloat() } ?: emptyDayEntry(
                    day,
                    monthStart.plusDays(day - 1).toString(DateFormats.isoDate),
                    R.string.lbl_common_cal
                )
            }
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            caloriesChart.value = (1..monthStart.dayOfMonth().maximumValue).map {
                emptyDayEntry(it, monthStart.plusDays(it - 1).toString(DateFormats.isoDate), R.string.lbl_common_cal)
            }
            chartEntries.value = emptyList()
        } finally {
            caloriesLoading.value = false
        }
    }

    /**
     * Loads seven daily totals for the week that begins at weekStart.
     */
    suspend fun getCaloriesWeek() {
        val selected = startDate.value ?: DateTime()
        // start of the week: the Sunday on or before the selected date
        val weekStart = selected.minusDays(selected.dayOfWeek % 7)
        // Example with Joda weekdays (Monday 1 to Sunday 7): a Wednesday has dayOfWeek 3. Going
        // back 3 days reaches the Sunday before it, which becomes weekStart. A Sunday has
        // dayOfWeek 7, goes back 0 days and is its own weekStart.
        val dateStr = weekStart.toString(DateFormats.isoDate)
        try {
            caloriesLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getCaloriesWeek(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getCaloriesWeek()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                BarEntry(
                    item.day?.toFloat() ?: 0f,
                    item.value?.toFloat() ?: 0f,
                    HealthChartEntryData(
                        day = item.day,
                        date = item.date,
                        value = item.value,
                        unit = languageRepository.getString(R.string.lbl_common_cal)
                    )
                )
            }
            // Bars use x values 0 to 6. A missing day gets a placeholder dated weekStart plus its
            // index, so index 6 is six days after weekStart.
            caloriesChart.value = (0..6).map { day ->
                entries?.find { it.x == day.toFloat() } ?: emptyDayEntry(
                    day,
                    weekStart.plusDays(day).toString(DateFormats.isoDate),
                    R.string.lbl_common_cal
                )
            }
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            caloriesChart.value = (0..6).map {
                emptyDayEntry(it, weekStart.plusDays(it).toString(DateFormats.isoDate), R.string.lbl_common_cal)
            }
            chartEntries.value = emptyList()
        } finally {
            caloriesLoading.value = false
        }
    }

    /**
     * Follows the same flow as getCaloriesDay, using step counts and the steps unit, and writes
     * stepsChart and stepsLoading.
     */
    suspend fun getStepsDay() {
        val dateStr = (startDate.value ?: DateTime()).toString(DateFormats.isoDate)
        try {
            stepsLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getStepsDay(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getStepsDay()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                val steps = item.steps?.toFloat() ?: 0f
                BarEntry(
                    item.hour?.toFloat() ?: 0f,
                    steps,
                    HealthChartEntryData(
                        hour = item.hour,
                        date = dateStr,
                        value = steps.roundToInt(),
                        unit = languageRepository.getString(R.string.lbl_common_steps)
                    )
                )
            }
            stepsChart.value = (0..23).map { hour ->
                entries?.find { it.x == hour.toFloat() } ?: emptyHourEntry(hour, dateStr, R.string.lbl_common_steps)
            }
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            stepsChart.value = (0..23).map { emptyHourEntry(it, dateStr, R.string.lbl_common_steps) }
            chartEntries.value = emptyList()
        } finally {
            stepsLoading.value = false
        }
    }

    /**
     * Uses the same week boundary and seven-slot padding as getCaloriesWeek, for steps.
     */
    suspend fun getStepsWeek() {
        val selected = startDate.value ?: DateTime()
        // start of the week: the Sunday on or before the selected date
        val weekStart = selected.minusDays(selected.dayOfWeek % 7)
        val dateStr = weekStart.toString(DateFormats.isoDate)
        try {
            stepsLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getStepsWeek(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getStepsWeek()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                BarEntry(
                    item.day?.toFloat() ?: 0f,
                    item.value?.toFloat() ?: 0f,
                    HealthChartEntryData(
                        day = item.day,
                        date = item.date,
                        value = item.value,
                        unit = languageRepository.getString(R.string.lbl_common_steps)
                    )
                )
            }
            stepsChart.value = (0..6).map { day ->
                entries?.find { it.x == day.toFloat() } ?: emptyDayEntry(
                    day,
                    weekStart.plusDays(day).toString(DateFormats.isoDate),
                    R.string.lbl_common_steps
                )
            }
            // The elvis keeps chartEntries a list even when the response had no items, whereas the
            // calorie loaders can store null there.
            chartEntries.value = showFilteredEntries(entries) ?: emptyList()
        } catch (e: Exception) {
            stepsChart.value = (0..6).map {
                emptyDayEntry(it, weekStart.plusDays(it).toString(DateFormats.isoDate), R.string.lbl_common_steps)
            }
            chartEntries.value = emptyList()
        } finally {
            stepsLoading.value = false
        }
    }

    /**
     * Loads month-wide steps, padded per day like getCaloriesMonth.
     */
    suspend fun getStepsMonth() {
        val monthStart = (startDate.value ?: DateTime()).withDayOfMonth(1)
        val dateStr = monthStart.toString(DateFormats.isoDate)
        try {
            stepsLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getStepsMonth(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getStepsMonth()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                BarEntry(
                    item.day?.toFloat() ?: 0f,
                    item.value?.toFloat() ?: 0f,
                    HealthChartEntryData(
                        day = item.day,
                        date = item.date,
                        value = item.value,
                        unit = languageRepository.getString(R.string.lbl_common_steps)
                    )
                )
            }
            stepsChart.value = (1..monthStart.dayOfMonth().maximumValue).map { day ->
                entries?.find { it.x == day.toFloat() } ?: emptyDayEntry(
                    day,
                    monthStart.plusDays(day - 1).toString(DateFormats.isoDate),
                    R.string.lbl_common_steps
                )
            }
            chartEntries.value = showFilteredEntries(entries) ?: emptyList()
        } catch (e: Exception) {
            stepsChart.value = (1..monthStart.dayOfMonth().maximumValue).map {
                emptyDayEntry(it, monthStart.plusDays(it - 1).toString(DateFormats.isoDate), R.string.lbl_common_steps)
            }
            chartEntries.value = emptyList()
        } finally {
            stepsLoading.value = false
        }
    }

    /**
     * Loads one night of sleep in hourly slices. Unlike the other loaders, it keeps the response's
     * own bars instead of padding them to a fixed range.
     */
    suspend fun getSleepDay() {
        val dateStr = (startDate.value ?: DateTime()).toString(DateFormats.isoDate)
        try {
            sleepLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getSleepDay(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getSleepDay()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            // A slice's height is its REM, deep and light values summed, with awake time left out,
            // so 20, 15 and 10 give a bar of 45. Each entry also carries the night's start and end
            // times and the raw stage values.
            val entries = parsed?.items?.map { item ->
                val hour = item.hour?.toFloat() ?: 0f
                val deepSleep = item.deepSleep?.toFloat() ?: 0f
                val lightSleep = item.lightSleep?.toFloat() ?: 0f
                val total = (item.remSleep?.toFloat() ?: 0f) + (deepSleep + lightSleep)
                BarEntry(
                    hour,
                    total,
                    HealthChartEntryData(
                        hour = item.hour,
                        date = dateStr,
                        value = total.roundToInt(),
                        unit = languageRepository.getString(R.string.lbl_common_time_unit_minute),
                        startTime = parsed?.startTime,
                        endTime = parsed?.endTime,
                        awake = item.awake,
                        deepSleep = item.deepSleep,
                        lightSleep = item.lightSleep,
                        remSleep = item.remSleep
                    )
                )
            }
            // Takes the hour before the first colon: "22:30" gives 22. A missing, empty or
            // non-numeric start time falls back to hour 0.
            val startHour = (parsed?.startTime ?: "").split(":").getOrNull(0)?.toIntOrNull() ?: 0
            // With no end time the fallback is hour 24. Like the start, an empty or non-numeric
            // hour uses the fallback.
            val endHour = (parsed?.endTime ?: "").split(":").getOrNull(0)?.toIntOrNull() ?: 24
            // hours covered by the sleep period; the resulting list is not used further
            if (startHour < endHour) {
                (startHour..endHour).toList()
            } else {
                val hours = ArrayList<Int>()
                hours.addAll((startHour..23).toList())
                hours.addAll(0..endHour)
            }
            // Renumbers x to 0, 1, 2 and so on in response order, so the bars sit side by side
            // whatever hours the items carried.
            entries?.forEachIndexed { index, entry ->
                entry.x = index.toFloat()
            }
            sleepChart.value = entries
            // Stores the response's sleepHours directly, which may be null.
            sleepDurationHours.value = parsed?.sleepHours
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            // Unlike the calorie and step loaders, this one reports the failure on errorEvent. It
            // then shows 24 zero bars at x 1 to 24, labelled with the state unit.
            errorEvent.value = Event(e)
            sleepChart.value = (1..24).map { emptyHourEntry(it, dateStr, R.string.lbl_common_state) }
            chartEntries.value = emptyList()
        } finally {
            sleepLoading.value = false
        }
    }

    /**
     * Loads seven nightly totals in hours. Each entry also keeps its duration, start time and end
     * time.
     */
    suspend fun getSleepWeek() {
        val selected = startDate.value ?: DateTime()
        // start of the week: the Sunday on or before the selected date
        val weekStart = selected.minusDays(selected.dayOfWeek % 7)
        val dateStr = weekStart.toString(DateFormats.isoDate)
        try {
            sleepLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getSleepWeek(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getSleepWeek()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                BarEntry(
                    item.day?.toFloat() ?: 0f,
                    item.value?.toFloat() ?: 0f,
                    HealthChartEntryData(
                        day = item.day,
                        date = item.date,
                        value = item.value,
                        unit = languageRepository.getString(R.string.lbl_common_time_unit_hour),
                        duration = item.duration,
                        startTime = item.startTime,
                        endTime = item.endTime
                    )
                )
            }
            sleepChart.value = (0..6).map { day ->
                entries?.find { it.x == day.toFloat() } ?: emptyDayEntry(
                    day,
                    weekStart.plusDays(day).toString(DateFormats.isoDate),
                    R.string.lbl_common_time_unit_hour
                )
            }
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            sleepChart.value = (0..6).map {
                emptyDayEntry(it, weekStart.plusDays(it).toString(DateFormats.isoDate), R.string.lbl_common_time_unit_hour)
            }
            chartEntries.value = emptyList()
        } finally {
            sleepLoading.value = false
        }
    }

    /**
     * Loads month-wide sleep totals, padded per day like the other month loaders.
     */
    suspend fun getSleepMonth() {
        val monthStart = (startDate.value ?: DateTime()).withDayOfMonth(1)
        val dateStr = monthStart.toString(DateFormats.isoDate)
        try {
            sleepLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = healthService.getSleepMonth(sessionToken, userId, dateStr)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getSleepMonth()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val entries = parsed?.items?.map { item ->
                BarEntry(
                    item.day?.toFloat() ?: 0f,
                    item.value?.toFloat() ?: 0f,
                    HealthChartEntryData(
                        day = item.day,
                        date = item.date,
                        value = item.value,
                        unit = languageRepository.getString(R.string.lbl_common_time_unit_hour),
                        duration = item.duration,
                        startTime = item.startTime,
                        endTime = item.endTime
                    )
                )
            }
            sleepChart.value = (1..monthStart.dayOfMonth().maximumValue).map { day ->
                entries?.find { it.x == day.toFloat() } ?: emptyDayEntry(
                    day,
                    monthStart.plusDays(day - 1).toString(DateFormats.isoDate),
                    R.string.lbl_common_time_unit_hour
                )
            }
            chartEntries.value = showFilteredEntries(entries)
        } catch (e: Exception) {
            sleepChart.value = (1..monthStart.dayOfMonth().maximumValue).map {
                emptyDayEntry(it, monthStart.plusDays(it - 1).toString(DateFormats.isoDate), R.string.lbl_common_time_unit_hour)
            }
            chartEntries.value = emptyList()
        } finally {
            sleepLoading.value = false
        }
    }

    /**
     * Reads the saved goals and converts each one into the units used by the sliders and time
     * pickers. The same 401/403 handling as the loaders applies.
     */
    suspend fun getGoals() {
        try {
            goalsLoading.postValue(true)
            val userId = authRepository.getUserId()
            val sessionToken = authRepository.getBearerToken()
            val response = usersService.getGoals(sessionToken, userId)
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                getGoals()
                return
            } else if (result == "403") {
                logout()
                return
            }
            val parsed = ResponseUtils.parseBody(response, false)
            val goals = parsed?.goals
            // Splits weekly training minutes into hours and a remainder, so 150 gives 2 and 30. A
            // missing goal gives 0 and 0.
            val activeTotal = goals?.weekTrainGoal?.toFloat() ?: 0f
            hoursValue.value = floor(activeTotal / 60f).roundToInt()
            minutesValue.value = floor(activeTotal % 60f).roundToInt()
            val stepsGoal = goals?.steps?.toFloat() ?: 0f
            // Holds steps between 5000 and 30000, then counts them in whole thousands: 12345 gives
            // 12, 3000 gives 5 and 40000 gives 30.
            val stepsClamped = if (stepsGoal < 5000f) 5000f else if (stepsGoal > 30000f) 30000f else stepsGoal
            stepsValue.value = (stepsClamped / 1000f).toInt()
            stepsSliderValue.value = (stepsClamped / 1000f).toInt()
            val calGoal = goals?.calories?.toFloat() ?: 0f
            // Holds calories between 2500 and 5000, then counts them in units of 50: 3120 gives 62
            // and 1000 gives 50.
            val calClamped = if (calGoal < 2500f) 2500f else if (calGoal > 5000f) 5000f else calGoal
            caloriesValue.value = (calClamped / 50f).toInt()
            caloriesSliderValue.value = (calClamped / 50f).toInt()
            val bedTotal = goals?.sleepMinutes?.toFloat() ?: 0f
            // Holds sleep minutes between 0 and 1439, then splits them, so 465 gives 7 hours and
            // 45 minutes.
            val bedClamped = if (bedTotal < 0f) 0f else if (bedTotal > 1439f) 1439f else bedTotal
            bedHour.value = (bedClamped / 60f).toInt()
            bedHourSlider.value = (bedClamped / 60f).toInt()
            bedMinute.value = (bedClamped % 60f).toInt()
            bedMinuteSlider.value = (bedClamped % 60f).toInt()
            // A bed time that is missing or does not match the short time format becomes midnight
            // today, without raising errorEvent.
            val parsedBedTime = try {
                DateTime.parse(goals?.bedTime ?: "", DateFormats.timeShort)
            } catch (e: Exception) {
                DateTime().withTimeAtStartOfDay()
            }
            bedTime.value = parsedBedTime
            bedTimeDisplay.value = parsedBedTime
            val parsedWakeTime = try {
                DateTime.parse(goals?.wakeTime ?: "", DateFormats.timeShort)
            } catch (e: Exception) {
                DateTime().withTimeAtStartOfDay()
            }
            wakeTime.value = parsedWakeTime
            wakeTimeDisplay.value = parsedWakeTime
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            goalsLoading.value = false
        }
    }

    /**
     * Blanks the stored email, user id and access token, then fires backEvent.
     */
    fun logout() {
        authRepository.setEmail("")
        authRepository.setUserId("")
        authRepository.setAccessToken("")
        backEvent.value = Event(Unit)
    }

    /**
     * Sets wakeTime to a start time plus the bedHour/bedMinute duration. The start time is parsed
     * from caloriesTargetVisible's value. A null, non-string or unparseable value falls back to
     * midnight today, so a 7 h 45 min duration then gives 07:45.
     */
    fun updateWakeTime() {
        val bed = try {
            DateTime.parse(caloriesTargetVisible.value as String? ?: "", DateFormats.timeShort)
        } catch (e: Exception) {
            DateTime().withTimeAtStartOfDay()
        }
        wakeTime.value = bed.plusHours(bedHour.value ?: 0).plusMinutes(bedMinute.value ?: 0)
    }

    /**
     * Measures the clock gap from bedTime to wakeTime, wrapping past midnight. Bed at minute 1350
     * (22:30) and wake at minute 375 (06:15) give 1440 - 975 = 465, which is 7 h 45 min. Equal
     * times give 0, not a full day, and only minute-of-day counts, so the dates are ignored.
     */
    fun updateSleepDuration() {
        val bedMinutes = (bedTime.value ?: DateTime().withTimeAtStartOfDay()).minuteOfDay
        val wakeMinutes = (wakeTime.value ?: DateTime().withTimeAtStartOfDay()).minuteOfDay
        val diff = if (wakeMinutes >= bedMinutes) wakeMinutes - bedMinutes else 1440 - (bedMinutes - wakeMinutes)
        bedHour.value = floor(diff / 60f).toInt()
        bedMinute.value = floor(diff % 60f).toInt()
    }

    /**
     * Converts the form back to API units and sends it: 12 thousand steps become 12000, and 62
     * calorie units become 3100. Amounts truncated by getGoals therefore do not come back. Null
     * times fall back to the current time.
     */
    suspend fun postGoals() {
        try {
            postingGoals.postValue(true)
            val hours = (hoursValue.value ?: 0) * 60 + (minutesValue.value ?: 0)
            val distance = (stepsValue.value ?: 0) * 1000
            val calories = (caloriesValue.value ?: 0) * 50
            val bedMinutes = (bedHour.value ?: 0) * 60 + (bedMinute.value ?: 0)
            val userId = authRepository.getUserId()
            val bedTimeStr = (bedTime.value ?: DateTime()).toString(DateFormats.timeShort)
            val wakeTimeStr = (wakeTime.value ?: DateTime()).toString(DateFormats.timeShort)
            // Arguments go by position in this order: token, training minutes, calories, steps,
            // bed time, wake time, sleep minutes.
            val response = usersService.postGoals(authRepository.getBearerToken(), hours.toString(), calories.toString(), distance.toString(), bedTimeStr, wakeTimeStr, bedMinutes.toString())
            val result = CertificationFetcher.fetch(response, usersService, authRepository, userId)
            if (result == "401") {
                postGoals()
                return
            } else if (result == "403") {
                logout()
                return
            }
            // The editing flags are reset only after checkResponse returns. If it throws, the catch
            // branch reports the error and the form stays editable.
            ResponseUtils.checkResponse(response, true)
            postSuccessEvent.value = Event(Unit)
            goalEnabled.value = false
            editingEnabled.value = false
            saveEnabled.value = false
            caloriesGoalChanged.value = false
            stepsGoalChanged.value = false
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            postingGoals.value = false
        }
    }

    /**
     * Runs the save and then the reload in one coroutine, so getGoals starts only after postGoals
     * has returned, whether or not the save reported an error. The reload refills the sliders from
     * the stored goals.
     */
    fun onSaveClick() {
        viewModelScope.launch {
            postGoals()
            getGoals()
        }
    }
}
