package com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import api.Environment
import app.api.ResourceProvider
import chart.ChartEntry
import chartdata.buildChartEntries
import entity.Activity
import kotlinx.coroutines.launch
import livedata.LiveDataSwitcher
import mapping.Mapper
import app.model.LoadOptions
import types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy

/**
 * View model for the indoor run activity detail screen.
 */
class ZalmeRexDetailViewModel constructor(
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
     * Rebuilds the main chart series whenever either the loaded activity or the selected main data
     * type changes.
     */
    private val mainChartData = LiveDataSwitcher.switchMap(activityLiveData) { activity ->
        LiveDataSwitcher.map(
            mainChartDataType,
            ZalmeRexMainChartDataMapper(
                activity
            )
        )
    }

    /**
     * Rebuilds the second chart series whenever either the loaded activity or the selected second
     * data type changes.
     */
    private val secondChartData =
        LiveDataSwitcher.switchMap(activityLiveData) { activity ->
            LiveDataSwitcher.map(
                secondChartDataType,
                ZalmeRexSecondChartDataMapper(
                    activity
                )
            )
        }

    class ZalmeRexMainChartDataMapper internal constructor(private val activity: Activity?) : Mapper<ChartDataType, List<ChartEntry>> {

        /**
         * Returns null while no activity is loaded, so observers must accept a null list.
         */
        override fun apply(dataType: ChartDataType?): List<ChartEntry>? {
            return activity?.buildChartEntries(dataType)
        }
    }

    class ZalmeRexSecondChartDataMapper internal constructor(private val activity: Activity?) : Mapper<ChartDataType, List<ChartEntry>> {

        override fun apply(dataType: ChartDataType?): List<ChartEntry>? {
            return activity?.buildChartEntries(dataType)
        }
    }

    override fun onPrivacyItemSelected(item: LoadOptions) {
        // Selections whose value is not a PostPrivacy are ignored.
        val privacy = item.value as? PostPrivacy ?: return

        // The patch runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            patchRoadlog(privacy.getServerValue())
        }
    }

    override fun getFenvetixTypes(): List<ChartDataType> {
        // Indoor runs offer no altitude, unlike outdoor runs; only heart rate, pace and cadence.
        return listOf(ChartDataType.HR, ChartDataType.PACE, ChartDataType.CADENCE)
    }

    override fun refresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }

    /**
     * Exposes the second chart series built from secondChartDataType.
     */
    override fun getDiveTypes(): LiveData<List<ChartEntry>>? = secondChartData

    override fun getUnitOptions(): List<LapMetric> {
        return listOf(
            LapMetric.TIME,
            LapMetric.HR_AVG,
            LapMetric.HR_MAX,
            LapMetric.PACE_AVG,
            LapMetric.PACE_MAX,
            LapMetric.CADENCE
        )
    }

    /**
     * Exposes the main chart series built from mainChartDataType.
     */
    override fun getRoadlogSheets(): LiveData<List<ChartEntry>>? = mainChartData
}
