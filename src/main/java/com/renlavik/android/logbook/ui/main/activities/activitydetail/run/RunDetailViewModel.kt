/*
 * Supplies the run detail screen with chart series, option lists and formatted statistics, all
 * derived from the activityLiveData held by the base view model. Each chart series comes from a
 * mapper that holds the current activity and is applied to that chart's selected ChartDataType.
 * Privacy changes and refreshes are handed to the base class's patchRoadlog and getRoadlog inside
 * viewModelScope, so that work is cancelled when the view model is cleared. The statistics texts
 * each format one activity field and fall back to "-" when the activity or the field is null.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.run

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import com.github.mikephil.charting.data.Entry
import app.device.ui.buildChartEntries
import app.dive.entity.ActivityEntity
import kotlinx.coroutines.launch
import livedata.LiveDataSwitcher
import androidx.arch.core.util.Function
import app.model.LoadOptions
import model.types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy
import model.types.LengthUnit
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts

/**
 * View model for the run activity detail screen.
 */
class RunDetailViewModel constructor(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    divelogsService: DivelogsService,
    activitiesService: ActivitiesService,
    languageRepository: ResourceProvider
) : AbstractDetailViewModel(
    activityDao,
    environment,
    authRepository,
    divelogsService,
    activitiesService,
    languageRepository
) {

    /**
     * switchMap on activityLiveData wraps each emitted activity in a new mapper, and map applies
     * that mapper to mainChartDataType to produce the main chart entries.
     */
    private val mainChartData = LiveDataSwitcher.switchMap(activityLiveData) { activity ->
        LiveDataSwitcher.map(
            mainChartDataType,
            MainChartDataMapper(
                activity
            )
        )
    }

    private val secondChartData =
        LiveDataSwitcher.switchMap(activityLiveData) { activity ->
            LiveDataSwitcher.map(
                secondChartDataType,
                SecondChartDataMapper(
                    activity
                )
            )
        }

    /**
     * Returns null when the activity is null; otherwise it returns whatever buildChartEntries
     * produces for the requested type. The second-chart mapper below works the same way for the
     * other series.
     */
    class MainChartDataMapper internal constructor(private val activity: ActivityEntity?) : Function<ChartDataType, List<Entry>> {

        override fun apply(dataType: ChartDataType?): List<Entry>? {
            return activity?.buildChartEntries(dataType)
        }
    }

    class SecondChartDataMapper internal constructor(private val activity: ActivityEntity?) : Function<ChartDataType, List<Entry>> {

        override fun apply(dataType: ChartDataType?): List<Entry>? {
            return activity?.buildChartEntries(dataType)
        }
    }

    override fun onItemSelected(item: LoadOptions) {
        // Selections whose value is not a PostPrivacy are ignored; for a privacy choice, only its
        // serverValue is sent.
        val privacy = item.value as? PostPrivacy ?: return

        viewModelScope.launch {
            // Runs in viewModelScope, so a patch still in progress is cancelled if the view model
            // is cleared.
            patchRoadlog(privacy.serverValue)
        }
    }

    /**
     * The getter builds a new list on every read.
     */
    override val fenvetixTypes: List<ChartDataType> get() {
        return listOf(ChartDataType.HR, ChartDataType.PACE, ChartDataType.CADENCE, ChartDataType.ALTITUDE)
    }

    override fun onRefresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }

    /**
     * The base class reads the second chart series through diveTypes and the main series through
     * roadlogSheets.
     */
    override val diveTypes: LiveData<List<Entry>>? get() = secondChartData

    override val unitOptions: List<LapMetric> get() {
        return listOf(
            LapMetric.TIME,
            LapMetric.HR_AVG,
            LapMetric.HR_MAX,
            LapMetric.PACE_AVG,
            LapMetric.PACE_MAX,
            LapMetric.CADENCE
        )
    }

    override val roadlogSheets: LiveData<List<Entry>>? get() = mainChartData

    /**
     * Values of the statistics block, read from the loaded activity; "-" where it has none.
     */
    val distanceText: LiveData<String> = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.MILE) ?: "-" }
    /**
     * Treats the duration as whole seconds. For 3725: 3725 / 3600 = 1 hour, 3725 / 60 % 60 = 2
     * minutes and 3725 % 60 = 5 seconds, giving "1:02:05". Hours never wrap, so 90000 gives
     * "25:00:00".
     */
    val durationText: LiveData<String> = activityLiveData.map { activity ->
        activity?.activityDuration?.let { String.format("%d:%02d:%02d", it / 3600, it / 60 % 60, it % 60) } ?: "-"
    }
    val averagePaceText: LiveData<String> = activityLiveData.map { DetailTexts.pace(it?.averagePace, environment, false) ?: "-" }
    val averageHeartRateText: LiveData<String> = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) ?: "-" }
    val maxHeartRateText: LiveData<String> = activityLiveData.map { DetailTexts.heartRate(it?.maxHeartRate) ?: "-" }
    val cadenceText: LiveData<String> = activityLiveData.map { DetailTexts.cadence(it?.averageCadence) ?: "-" }
    /**
     * Steps are shown as the bare number, with no unit or digit grouping.
     */
    val stepsText: LiveData<String> = activityLiveData.map { it?.totalSteps?.toString() ?: "-" }
    val caloriesText: LiveData<String> = activityLiveData.map { DetailTexts.calories(it?.calories) ?: "-" }
    /**
     * Only this ascent text receives environment alongside the value; the formatting itself
     * happens in DetailTexts.
     */
    val ascentText: LiveData<String> = activityLiveData.map { DetailTexts.elevation(it?.ascentAltitude, environment) ?: "-" }
}
