/*
 * Derives the ski screen's chart entries and statistic texts from the activity loaded by
 * AbstractDetailViewModel. Each chart pairs activityLiveData with one chart-type LiveData. For
 * every activity value a mapper is built around that activity, and the chosen type is turned into
 * entries through buildChartEntries. The overrides expose those two streams, the offered chart
 * types and lap metrics, and start the refresh and privacy patch coroutines.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.ski

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import com.github.mikephil.charting.data.Entry
import app.dive.entity.ActivityEntity
import kotlinx.coroutines.launch
import app.model.LoadOptions
import model.types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy
import livedata.LiveDataSwitcher
import androidx.lifecycle.map
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts
import model.types.LengthUnit

/**
 * [AbstractDetailViewModel] for ski activities, charting HR, speed and altitude.
 */
class NorroTraViewModel(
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

    // ---- Chart data ----

    val mainChartData: MediatorLiveData<List<Entry>?> =
        LiveDataSwitcher.switchMap(activityLiveData) { activity: ActivityEntity? ->
            LiveDataSwitcher.map(mainChartDataType, SkiChartTypeMapper(activity))
        }

    /**
     * Same shape as mainChartData but reads secondChartDataType, so changing one type leaves the
     * other chart's entries alone. With a null activity the mapper returns null. For example,
     * activity A with type SPEED gives buildChartEntries(A, SPEED).
     */
    val secondChartData: MediatorLiveData<List<Entry>?> =
        LiveDataSwitcher.switchMap(activityLiveData) { activity: ActivityEntity? ->
            LiveDataSwitcher.map(secondChartDataType, SkiSecondChartTypeMapper(activity))
        }

    // ---- Statistics (the binding's value slots) ----

    val distanceText = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.MILE) }
    /**
     * Each text is recomputed when activityLiveData emits, and a null row sends null fields into
     * DetailTexts.
     */
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }
    val averageSpeedText = activityLiveData.map { DetailTexts.speed(it?.averageSpeed, environment) }
    val maxSpeedText = activityLiveData.map { DetailTexts.speed(it?.maxSpeed, environment) }
    val heartRateText = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) }

    // ---- Abstract implementations ----

    override val roadlogSheets: LiveData<List<Entry>?> get() = mainChartData

    /**
     * Options whose value is not a PostPrivacy are ignored. The patch runs in viewModelScope,
     * so it is cancelled when the view model is cleared.
     */
    override fun onItemSelected(item: LoadOptions) {
        // as? yields null for a null value or any other type, and the elvis then returns without
        // patching.
        val selectedOption = item.value as? PostPrivacy ?: return
        viewModelScope.launch {
            // The enum's serverValue is what gets sent, not the enum itself.
            patchRoadlog(selectedOption.serverValue)
        }
    }

    override val diveTypes: LiveData<List<Entry>?> get() = secondChartData

    override val fenvetixTypes get() =
        listOf(ChartDataType.HR, ChartDataType.SPEED, ChartDataType.ALTITUDE)

    /**
     * Each call launches its own coroutine, so repeated refreshes are not merged here.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }

    override val unitOptions: List<LapMetric> get() =
        listOf(LapMetric.TIME, LapMetric.HR_AVG, LapMetric.HR_MAX,
            LapMetric.SPEED_AVG, LapMetric.SPEED_MAX)
}
