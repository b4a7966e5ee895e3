/*
 * Loads heart-rate statistics for one of four periods and publishes them as LiveData for a chart
 * screen. selectedPeriod picks the loader (0: ten-minute slots of a day, 1: hours of a day, 2: a
 * week starting on Sunday, 3: a calendar month), and selectedDate picks which span; dateLabel
 * follows both. Each loader reads the user id and bearer token from authRepository, calls the
 * matching HealthService endpoint and lets CertificationFetcher classify the response: "401"
 * reruns the whole loader, "403" logs out, and anything else is parsed. The parsed items are
 * padded into a grid of empty BarEntry slots sized to the period, then the average, range text and
 * chart lists are assigned.
 */
package com.renlavik.android.logbook.ui.main.summary.heart

import network.ResponseUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import com.github.mikephil.charting.data.BarEntry
import com.renlavik.android.logbook.R
import org.joda.time.DateTime
import app.ble.Event
import dateformats.DateFormats
import com.renlavik.android.logbook.model.internal.HeartChartEntryData
import app.device.ui.CertificationFetcher
import app.api.AuthRepository
import app.api.HealthService
import app.api.ResourceProvider
import app.api.UserApi
import api.dto.HeartRateDay
import api.dto.HeartRateHour
import api.dto.HeartRateMonth
import api.dto.HeartRateWeek

class HeartViewModel(
    private val usersService: UserApi,
    private val healthService: HealthService,
    private val authRepository: AuthRepository,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {

    /**
     * Set only by logout, wrapped in a fresh Event each time so an observer can treat it as a
     * one-shot signal.
     */
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * Starts as "-" and is replaced by the average heart rate, converted with toString, after each
     * parsed load.
     */
    val heartRateValue = MutableLiveData<String>("-")
    /**
     * Becomes "- BPM" when the response reports both minHr and maxHr as 0, and otherwise "min-max
     * BPM"; for example, min 58 and max 112 give "58-112 BPM".
     */
    val bpmRangeText = MutableLiveData<String>("- BPM")

    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Period code read by loadHeartRate and dateLabel: 0 is the ten-minute view of a day, 1 the
     * hourly view of a day, 2 a week and 3 a month.
     */
    val selectedPeriod = MutableLiveData(0)
    /**
     * Date the shown period is built from. When it is null, the loaders fall back to a fresh
     * DateTime().
     */
    val selectedDate = MutableLiveData(DateTime())

    // Label of the shown period, rebuilt whenever the period or the date changes
    val dateLabel = selectedPeriod.switchMap { period ->
        selectedDate.map { date ->
            when (period) {
                // Periods 0 and 1 both cover a single day, so they share the same label.
                0 -> date.toString(DateFormats.monthDayYear)
                1 -> date.toString(DateFormats.monthDayYear)
                2 -> {
                    // Despite its name, this holds the Joda day-of-week number (Monday 1 to Sunday
                    // 7). A Sunday gives 7 % 7 = 0, so a Sunday date starts its own span. The year
                    // at the end of the label comes from the selected date, not from the span
                    // start.
                    val monday = date.dayOfWeek
                    // Start is the Sunday on or before the date (dayOfWeek % 7 days back); end is
                    // six days after it. With dayOfWeek 3 that is 3 days back to 3 days ahead, a
                    // 7-day span. getHeartRateWeek computes the same start, so label and request
                    // stay aligned.
                    date.minusDays(monday % 7).toString(DateFormats.monthPrefix) + date.minusDays(monday % 7)
                        .toString(DateFormats.dayOfMonth) + "-" + date.minusDays(monday % 7).plusDays(
                        6
                    ).toString(DateFormats.dayOfMonth) + date.toString(DateFormats.yearSuffix)
                }

                // A month label only needs month and year; the loader itself moves to the first of
                // the month.
                3 -> date.toString(DateFormats.monthAndYear)
                else -> ""
            }
        }
    }
    /**
     * Filled by the day, week and month loaders. Its list length is 24, 7, or the number of days
     * in the month.
     */
    val chartEntries = MutableLiveData<List<BarEntry>>()
    /**
     * Filled only by the ten-minute loader, so its 144 slots never overwrite the chart data of the
     * other periods.
     */
    val hourlyChartEntries = MutableLiveData<List<BarEntry>>()
    val selectedTab = MutableLiveData<Int>(0)
    /**
     * Holds either the non-empty entries of the last load, or the result of mapping an absent or
     * empty item list.
     */
    val heartChartEntries = MutableLiveData<List<HeartChartEntryData>>()

    /**
     * True only for period 0, the ten-minute view, not for the hourly day view (period 1).
     */
    val isDaySelected = selectedPeriod.map {
        it == 0
    }

    val errorMessage = MutableLiveData<String>()

    /**
     * Does nothing when the period is null or outside 0 to 3. The loaders assign LiveData.value,
     * which Android allows only on the main thread, so this should be called from a main-thread
     * coroutine.
     */
    suspend fun loadHeartRate() {
        when (selectedPeriod.value) {
            0 -> {
                getHeartRateHour()
            }

            1 -> {
                getHeartRateDay()
            }

            2 -> {
                getHeartRateWeek()
            }

            3 -> {
                getHeartRateMonth()
            }
        }
    }

    private suspend fun getHeartRateDay() {
        // The date is sent in DateFormats.isoDate form; the hour view uses the same day value.
        val dayUtc = (selectedDate.value ?: DateTime()).toString(DateFormats.isoDate)
        val uid = authRepository.getUserId()
        val token = authRepository.getBearerToken()
        val result = healthService.getHeartRateDay(token, uid, dayUtc)
        // The returned code string decides the branch below. Only "401" and "403" are handled
        // specially; every other value, including a null result, falls through to parsing.
        val errorCode = CertificationFetcher.fetch(result, usersService, authRepository, uid)
        when (errorCode) {
            "401" -> {
                // Reruns the whole loader rather than reusing this result, so the user id and
                // bearer token are read from authRepository again. There is no retry limit here:
                // it repeats for as long as fetch keeps returning "401".
                getHeartRateDay()
            }

            "403" -> {
                logout()
            }

            else -> {
                // Both the parsed body and its items may be null; every later step uses safe
                // calls, so a missing body leaves the chart as all placeholders.
                val resultData = ResponseUtils.parseBody(result, false)
                // The x value is the item's position in the list, not a field of the item, so the
                // response must list hours in order. For example, the fourth item is drawn at hour
                // 3. A null maxHr gives a bar of height 0.
                val heartRateData = resultData?.items?.mapIndexed { index, hourHr ->
                    val heightValue = hourHr.maxHr?.toFloat() ?: 0f
                    BarEntry(
                        index.toFloat(),
                        heightValue,
                        HeartChartEntryData(
                            index,
                            hourHr.maxHr,
                            hourHr.minHr,
                            index.toString(),
                            languageRepository.getString(R.string.lbl_common_time_unit_hour)
                        )
                    )
                }

                // One entry per hour; hours without data get an empty entry
                val placeHolderEntries = (0..23).map { hour ->
                    heartRateData?.firstOrNull { it.x.toInt() == hour }
                        ?: BarEntry(
                            hour.toFloat(),
                            0f,
                            HeartChartEntryData(
                                hour,
                                0,
                                0,
                                hour.toString(),
                                languageRepository.getString(R.string.lbl_common_time_unit_hour)
                            )
                        )
                }

                // The display values are assigned only after both entry lists are built, so
                // observers see one consistent update per load.
                heartRateValue.value = resultData?.avgHr.toString()
                if (resultData?.minHr == 0 && resultData?.maxHr == 0) {
                    bpmRangeText.value = "- BPM"
                } else {
                    bpmRangeText.value = "${resultData?.minHr}-${resultData?.maxHr} BPM"
                }
                // Always 24 entries. Items past index 23 are not matched by the placeholder loop,
                // so they do not appear here.
                chartEntries.value = placeHolderEntries
                // With a null item list, heartRateData is null, so heartChartEntries becomes null;
                // with an empty list it becomes an empty list. Otherwise placeholders are mapped
                // back to their data and filtered.
                if (resultData?.items.isNullOrEmpty()) {
                    heartChartEntries.value = heartRateData?.map { it.data as HeartChartEntryData }
                } else {
                    heartChartEntries.value = placeHolderEntries.map {
                        it.data as HeartChartEntryData
                    }.filter {
                        // Keeps only entries whose depth and height are both non-zero. The
                        // zero-valued placeholders, and any real entry with a zero value, are
                        // dropped.
                        it.depth != 0 && it.height != 0
                    }
                }
            }
        }
    }

    /**
     * Same flow as getHeartRateDay, but against the hour endpoint. It produces ten-minute slots
     * and writes hourlyChartEntries instead of chartEntries.
     */
    private suspend fun getHeartRateHour() {
        val dayUtc = (selectedDate.value ?: DateTime()).toString(DateFormats.isoDate)
        val uid = authRepository.getUserId()
        val token = authRepository.getBearerToken()
        val result = healthService.getHeartRateHour(token, uid, dayUtc)
        val errorCode = CertificationFetcher.fetch(result, usersService, authRepository, uid)
        when (errorCode) {
            "401" -> {
                getHeartRateHour()
            }

            "403" -> {
                logout()
            }

            else -> {
                val resultData = ResponseUtils.parseBody(result, false)
                // As in the day loader, the list position is the slot index, so item n lands in
                // slot n. Its label is taken from the item's own time field.
                val heartRateData = resultData?.items?.mapIndexed { index, minuteHr ->
                    val heightValue = minuteHr.maxHr?.toFloat() ?: 0f
                    BarEntry(
                        index.toFloat(),
                        heightValue,
                        HeartChartEntryData(
                            index,
                            minuteHr.maxHr,
                            minuteHr.minHr,
                            minuteHr.time,
                            languageRepository.getString(R.string.lbl_common_time_unit_minute)
                        )
                    )
                }

                // 144 ten-minute slots per day, labelled "HH:m0"
                val placeHolderEntries = (0..143).map { index ->
                    heartRateData?.firstOrNull { it.x.toInt() == index }
                        ?: run {
                            // Six slots per hour. For example, index 75 gives hour 75 / 6 = 12 and
                            // remainder 3, producing the label "12:30".
                            val hour = index / 6
                            val minute = when (index % 6) {
                                0 -> "00"
                                1 -> "10"
                                2 -> "20"
                                3 -> "30"
                                4 -> "40"
                                else -> "50"
                            }
                            // Pads single-digit hours, so hour 7 becomes "07". The index range
                            // 0..143 keeps the hour between 0 and 23.
                            val hourString =
                                if (hour < 10) "0$hour" else hour.toString()

                            BarEntry(
                                index.toFloat(),
                                0f,
                                HeartChartEntryData(
                                    index,
                                    0,
                                    0,
                                    "$hourString:$minute",
                                    languageRepository.getString(R.string.lbl_common_time_unit_minute)
                                )
                            )
                        }
                }

                heartRateValue.value = resultData?.avgHr.toString()
                if (resultData?.minHr == 0 && resultData?.maxHr == 0) {
                    bpmRangeText.value = "- BPM"
                } else {
                    bpmRangeText.value = "${resultData?.minHr}-${resultData?.maxHr} BPM"
                }
                // Always 144 entries, one for each ten-minute slot of the day.
                hourlyChartEntries.value = placeHolderEntries
                if (resultData?.items.isNullOrEmpty()) {
                    heartChartEntries.value = heartRateData?.map { it.data as HeartChartEntryData }
                } else {
                    heartChartEntries.value = placeHolderEntries.map {
                        it.data as HeartChartEntryData
                    }.filter {
                        it.depth != 0 && it.height != 0
                    }
                }
            }
        }
    }

    private suspend fun getHeartRateMonth() {
        // The request always uses the first day of the selected month. For example, the 17th of a
        // month sends that month's 1st. This date also anchors the placeholder labels below.
        val monthUtc = (selectedDate.value ?: DateTime()).withDayOfMonth(1)
        val dayUtc = monthUtc.toString(DateFormats.isoDate)
        val uid = authRepository.getUserId()
        val token = authRepository.getBearerToken()
        val result = healthService.getHeartRateMonth(token, uid, dayUtc)
        val errorCode = CertificationFetcher.fetch(result, usersService, authRepository, uid)
        when (errorCode) {
            "401" -> {
                getHeartRateMonth()
            }

            "403" -> {
                logout()
            }

            else -> {
                val resultData = ResponseUtils.parseBody(result, false)
                // Unlike the day and hour views, x comes from the item's day field. A null day
                // becomes x 0, which never matches the 1-based slots, so that item is left out of
                // the chart.
                val heartRateData = resultData?.items?.map {
                    BarEntry(
                        it.day?.toFloat() ?: 0f,
                        it.maxHr?.toFloat() ?: 0f,
                        HeartChartEntryData(
                            it.day,
                            it.maxHr,
                            it.minHr,
                            it.date,
                            languageRepository.getString(R.string.lbl_common_month)
                        )
                    )
                }

                // One entry per day of the month; days without data get an empty entry
                val placeHolderEntries = (1..monthUtc.dayOfMonth().maximumValue).map { day ->
                    heartRateData?.firstOrNull { it.x.toInt() == day }
                        ?: BarEntry(
                            day.toFloat(),
                            0f,
                            HeartChartEntryData(
                                day,
                                0,
                                0,
                                monthUtc.plusDays(day - 1).toString(DateFormats.isoDate),
                                languageRepository.getString(R.string.lbl_common_month)
                            )
                        )
                }

                // The placeholder grid runs from 1 to the month's real length, so February of a
                // leap year yields 29 entries. The label for empty day d is the first of the month
                // plus d - 1 days.
                heartRateValue.value = resultData?.avgHr.toString()
                if (resultData?.minHr == 0 && resultData?.maxHr == 0) {
                    bpmRangeText.value = "- BPM"
                } else {
                    bpmRangeText.value = "${resultData?.minHr}-${resultData?.maxHr} BPM"
                }
                // If two items share a day, firstOrNull keeps the first one and ignores the rest.
                chartEntries.value = placeHolderEntries
                if (resultData?.items.isNullOrEmpty()) {
                    heartChartEntries.value = heartRateData?.map { it.data as HeartChartEntryData }
                } else {
                    heartChartEntries.value = placeHolderEntries.map {
                        it.data as HeartChartEntryData
                    }.filter {
                        it.depth != 0 && it.height != 0
                    }
                }
            }
        }
    }

    /**
     * The anchor named monday is really the Sunday on or before the selected date, matching the
     * week label in dateLabel.
     */
    private suspend fun getHeartRateWeek() {
        val monday = (selectedDate.value ?: DateTime()).let {
            it.minusDays(it.dayOfWeek % 7)
        }
        val dayUtc = monday.toString(DateFormats.isoDate)
        val uid = authRepository.getUserId()
        val token = authRepository.getBearerToken()
        val result = healthService.getHeartRateWeek(token, uid, dayUtc)
        val errorCode = CertificationFetcher.fetch(result, usersService, authRepository, uid)
        when (errorCode) {
            "401" -> {
                getHeartRateWeek()
            }

            "403" -> {
                logout()
            }

            else -> {
                val resultData = ResponseUtils.parseBody(result, false)
                // x comes from the item's day field and is matched against slots 0 to 6, where
                // slot 0 is the start date. A null day becomes 0 and fills the first slot.
                val heartRateData = resultData?.items?.map {
                    BarEntry(
                        it.day?.toFloat() ?: 0f,
                        it.maxHr?.toFloat() ?: 0f,
                        HeartChartEntryData(
                            it.day,
                            it.maxHr,
                            it.minHr,
                            it.date,
                            languageRepository.getString(R.string.lbl_common_week)
                        )
                    )
                }

                // One entry per day of the week; days without data get an empty entry
                val placeHolderEntries = (0..6).map { day ->
                    heartRateData?.firstOrNull { it.x.toInt() == day }
                        ?: BarEntry(
                            day.toFloat(),
                            0f,
                            HeartChartEntryData(
                                day,
                                0,
                                0,
                                monday.plusDays(day).toString(DateFormats.isoDate),
                                languageRepository.getString(R.string.lbl_common_week)
                            )
                        )
                }

                // An empty slot d is labelled with the start date plus d days, so slot 6 shows the
                // following Saturday.
                heartRateValue.value = resultData?.avgHr.toString()
                if (resultData?.minHr == 0 && resultData?.maxHr == 0) {
                    bpmRangeText.value = "- BPM"
                } else {
                    bpmRangeText.value = "${resultData?.minHr}-${resultData?.maxHr} BPM"
                }
                // Always 7 entries. An item whose day falls outside 0 to 6 is not matched by any
                // slot.
                chartEntries.value = placeHolderEntries
                if (resultData?.items.isNullOrEmpty()) {
                    heartChartEntries.value = heartRateData?.map { it.data as HeartChartEntryData }
                } else {
                    heartChartEntries.value = placeHolderEntries.map {
                        it.data as HeartChartEntryData
                    }.filter {
                        it.depth != 0 && it.height != 0
                    }
                }
            }
        }
    }

    /**
     * Reached when fetch returns "403". Email, access token and user id are overwritten with empty
     * strings before the event is posted, so observers react only after the stored credentials are
     * cleared.
     */
    fun logout() {
        authRepository.setEmail("")
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        logoutEvent.value = Event(Unit)
    }
}
