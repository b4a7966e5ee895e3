package com.renlavik.android.logbook.ui.main.activities.activitydetail.swim

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import api.Environment
import app.api.ResourceProvider
import chart.ChartEntry
import entity.Activity2
import kotlinx.coroutines.launch
import app.model.LoadOptions
import model.types.DataType2
import model.types.LapMetric
import types.SelectableOption
import util.LiveDataSwitcher

/**
 * [AbstractDetailViewModel] for swim activities, charting HR, pace and strokes,
 * with swim-specific unit options.
 */
class WelneVexViewModel(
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

    val mainChartData: MediatorLiveData<List<ChartEntry>> =
        LiveDataSwitcher.switchMap(activityLiveData) { activity: Activity2? ->
            LiveDataSwitcher.map(mainChartDataType, SwimChartTypeMapper(activity))
        }

    /**
     * A new activity rebinds the mapping to that activity. Changing the second chart's type remaps
     * the activity already loaded.
     */
    val secondChartData: MediatorLiveData<List<ChartEntry>> =
        LiveDataSwitcher.switchMap(activityLiveData) { activity: Activity2? ->
            LiveDataSwitcher.map(secondChartDataType, SwimSecondChartTypeMapper(activity))
        }

    // ---- Abstract implementations ----

    override fun getRoadlogSheets(): LiveData<List<ChartEntry>> = mainChartData

    /**
     * Values that are not a SelectableOption are dropped. The swim log patch is cancelled if the
     * view model is cleared.
     */
    override fun onItemSelected(item: LoadOptions) {
        val selectedOption = item.value as? SelectableOption ?: return
        viewModelScope.launch {
            patchObvelio(selectedOption.serverValue)
        }
    }

    override fun getDiveTypes(): LiveData<List<ChartEntry>> = secondChartData

    /**
     * The swim charts can switch between HR, pace and stroke data.
     */
    override fun getFenvetixTypes() =
        listOf(DataType2.HR, DataType2.PACE, DataType2.STROKES)

    /**
     * Reloads the swim log. Overlapping refreshes are not serialised here.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            getObvelio()
        }
    }

    /**
     * Swim lap metrics: time, heart rate and pace averages and maxima, average strokes and average
     * SWOLF.
     */
    override fun getUnitOptions(): List<LapMetric> =
        listOf(LapMetric.TIME, LapMetric.HR_AVG, LapMetric.HR_MAX,
            LapMetric.PACE_AVG, LapMetric.PACE_MAX,
            LapMetric.STROKES_AVG, LapMetric.SWOLF_AVG
        )
}
