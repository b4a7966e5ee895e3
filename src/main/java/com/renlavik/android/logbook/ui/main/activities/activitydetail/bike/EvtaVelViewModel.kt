package com.renlavik.android.logbook.ui.main.activities.activitydetail.bike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import chart.ChartEntry
import app.activitydetail.AbstractDetailViewModel
import app.dive.entity.Activity2
import kotlinx.coroutines.launch
import livedata.transformLiveData
import livedata.transformLiveDataSafe
import app.model.LoadOptions
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import repository.Environment
import app.api.ResourceProvider
import model.types.DataType2
import model.types.LapMetric
import model.types.PostPrivacy

class EvtaVelViewModel(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    divelogsService: DivelogsService,
    activitiesService: ActivitiesService,
    languageRepository: ResourceProvider
) : AbstractDetailViewModel(activityDao,
    environment,
    authRepository,
    divelogsService,
    activitiesService,
    languageRepository) {

    // Chart series of the current activity for the main and the second chart data type.
    val primaryChartData: MediatorLiveData<List<ChartEntry>> =
        transformLiveDataSafe(activityLiveData, { activity: Activity2? ->
            transformLiveData(mainChartDataType,
                MainSeriesMapper(
                    activity))
        })
    /**
     * Built the same way as primaryChartData, but driven by secondChartDataType.
     */
    val secondaryChartData: MediatorLiveData<List<ChartEntry>> =
        transformLiveDataSafe(activityLiveData, { activity: Activity2? ->
            transformLiveData(secondChartDataType,
                SecondSeriesMapper(
                    activity))
        })

    /**
     * The data types the charts can select for a bike activity.
     */
    override fun getFenvetixTypes(): List<DataType2> {
        return listOf(DataType2.HR, DataType2.SPEED, DataType2.CADENCE, DataType2.ALTITUDE)
    }

    override fun onPrivacyItemSelected(item: LoadOptions) {
        // Items whose value is not a PostPrivacy are ignored.
        val privacyType = item.value as? PostPrivacy ?: return
        // Runs in viewModelScope, so the patch is cancelled if the view model is cleared.
        viewModelScope.launch {
            patchRoadlog(privacyType.serverValue)
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }

    /**
     * Exposes the second-chart series under this name.
     */
    override fun getDiveTypes(): LiveData<List<ChartEntry>>? {
        return secondaryChartData
    }

    /**
     * Lap columns offered for bike activities, in display order.
     */
    override fun getUnitOptions(): List<LapMetric>? {
        return listOf(
            LapMetric.TIME,
            LapMetric.HR_AVG,
            LapMetric.HR_MAX,
            LapMetric.SPEED_AVG,
            LapMetric.SPEED_MAX,
            LapMetric.CADENCE
        )
    }

    /**
     * Exposes the main-chart series under this name.
     */
    override fun getRoadlogSheets(): LiveData<List<ChartEntry>>? {
        return primaryChartData
    }

}
