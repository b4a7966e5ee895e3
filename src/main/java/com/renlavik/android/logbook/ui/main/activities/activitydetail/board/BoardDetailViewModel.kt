/*
 * Feeds the board activity detail screen from activityLiveData, which comes from
 * AbstractDetailViewModel. It supplies two chart series, the chart type and lap metric choices,
 * and display texts. Each series follows both the loaded activity and one of the two chart type
 * LiveData values, so switching a type rebuilds that series without reloading the activity.
 * Privacy choices and refreshes start coroutines that call patchRoadlog and getRoadlog.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.board

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.activitydetail.AbstractDetailViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import com.github.mikephil.charting.data.Entry
import app.device.ui.buildChartEntries
import app.model.LoadOptions
import kotlinx.coroutines.launch
import model.types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy
import model.types.LengthUnit
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts

class BoardDetailViewModel @Inject constructor(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    divelogsService: DivelogsService,
    activitiesService: ActivitiesService,
    languageRepository: ResourceProvider
) : AbstractDetailViewModel(
    activityDao = activityDao,
    environment = environment,
    authRepository = authRepository,
    divelogsService = divelogsService,
    activitiesService = activitiesService,
    languageRepository = languageRepository
) {

    /**
     * switchMap drops the old inner map whenever a new activity arrives. For example, with an
     * activity loaded and mainChartDataType changed from HR to SPEED, buildChartEntries(SPEED)
     * runs and its list is emitted. While the activity is null, the series is null.
     */
    override val roadlogSheets: LiveData<List<Entry>?> = activityLiveData.switchMap { activity -> mainChartDataType.map { dataType -> if (activity != null) activity.buildChartEntries(dataType) else null } }

    /**
     * This follows the same scheme as roadlogSheets, but it is driven by secondChartDataType.
     */
    override val diveTypes: LiveData<List<Entry>?> = activityLiveData.switchMap { activity -> secondChartDataType.map { dataType -> if (activity != null) activity.buildChartEntries(dataType) else null } }

    /**
     * Each read builds a new list: three chart types here, and six lap metrics in unitOptions.
     */
    override val fenvetixTypes: List<ChartDataType>
        get() = listOf(ChartDataType.HR, ChartDataType.SPEED, ChartDataType.ALTITUDE)

    override val unitOptions: List<LapMetric>
        get() = listOf(LapMetric.TIME, LapMetric.HR_AVG, LapMetric.HR_MAX, LapMetric.SPEED_AVG, LapMetric.SPEED_MAX, LapMetric.DESCENT)

    /**
     * Only a PostPrivacy value triggers a patch, which sends its serverValue; any other selection
     * is ignored. The coroutine is cancelled when the view model is cleared.
     */
    override fun onItemSelected(item: LoadOptions) {
        if (item.value is PostPrivacy)
            viewModelScope.launch {
                patchRoadlog(item.value.serverValue)
            }
    }

    /** The texts the binding shows: the sport's name and the first statistics. */
    val titleText = activityLiveData.map { DetailTexts.typeName(it, languageRepository) }
    /**
     * Each text is recomputed whenever activityLiveData changes. When no activity is loaded,
     * DetailTexts receives null fields. Distance is formatted with LengthUnit.MILE as the unit
     * argument.
     */
    val distanceText = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.MILE) }
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }
    val maxSpeedText = activityLiveData.map { DetailTexts.speed(it?.maxSpeed, environment) }
    val heartRateText = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) }

    override fun onRefresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }
}
