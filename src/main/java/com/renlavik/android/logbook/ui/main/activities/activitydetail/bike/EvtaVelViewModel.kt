/*
 * Backs the bike detail screen by extending AbstractDetailViewModel. It adds two chart series
 * built from activityLiveData and the selected chart data types. It also supplies the chart types
 * and lap metrics offered for a bike, and display texts mapped from the stored activity row.
 * onItemSelected and onRefresh launch patchRoadlog and getRoadlog in viewModelScope, so both are
 * cancelled when the view model is cleared.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.bike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import app.activitydetail.AbstractDetailViewModel
import app.dive.entity.ActivityEntity
import kotlinx.coroutines.launch
import livedata.LiveDataSwitcher
import app.model.LoadOptions
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts
import model.types.ChartDataType
import model.types.LengthUnit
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
    val primaryChartData: MediatorLiveData<List<Entry>> =
        LiveDataSwitcher.switchMap(activityLiveData, { activity: ActivityEntity? ->
            LiveDataSwitcher.map(mainChartDataType,
                MainSeriesMapper(
                    activity))
        })
    /**
     * A new SecondSeriesMapper wraps each emitted activity, and the inner map applies it to the
     * current secondChartDataType; the mapper returns null for a null activity.
     */
    val secondaryChartData: MediatorLiveData<List<Entry>> =
        LiveDataSwitcher.switchMap(activityLiveData, { activity: ActivityEntity? ->
            LiveDataSwitcher.map(secondChartDataType,
                SecondSeriesMapper(
                    activity))
        })

    /**
     * Chart types offered for a bike; a new list is built on each read.
     */
    override val fenvetixTypes: List<ChartDataType> get() {
        return listOf(ChartDataType.HR, ChartDataType.SPEED, ChartDataType.CADENCE, ChartDataType.ALTITUDE)
    }

    override fun onItemSelected(item: LoadOptions) {
        // Only PostPrivacy values are acted on; any other item value is ignored.
        val privacyType = item.value as? PostPrivacy ?: return
        viewModelScope.launch {
            patchRoadlog(privacyType.serverValue)
        }
    }

    override fun onRefresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }

    /**
     * Returns the same secondaryChartData instance on every read.
     */
    override val diveTypes: LiveData<List<Entry>>? get() {
        return secondaryChartData
    }

    /**
     * Six lap metrics, including SPEED_AVG, which the bike fragment sets as the default.
     */
    override val unitOptions: List<LapMetric>? get() {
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
     * Exposes primaryChartData, the series for mainChartDataType.
     */
    override val roadlogSheets: LiveData<List<Entry>>? get() {
        return primaryChartData
    }


    // The texts the bike detail layout shows, from the stored activity row.
    val titleText = activityLiveData.map { DetailTexts.typeName(it, languageRepository) }
    val placeText = activityLiveData.map { DetailTexts.place(it) }
    val dateText = activityLiveData.map { DetailTexts.date(it) }
    /**
     * Distance is formatted with LengthUnit.MILE passed alongside the environment.
     */
    val distanceText = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.MILE) }
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }
    /**
     * Average and max speed go through the same formatter, each with a different field.
     */
    val averageSpeedText = activityLiveData.map { DetailTexts.speed(it?.averageSpeed, environment) }
    val maxSpeedText = activityLiveData.map { DetailTexts.speed(it?.maxSpeed, environment) }
    val elevationText = activityLiveData.map { DetailTexts.elevation(it?.ascentAltitude, environment) }
    val caloriesText = activityLiveData.map { DetailTexts.calories(it?.calories) }
    val temperatureText = activityLiveData.map { DetailTexts.temperature(it?.averageTemperature, environment) }
    val cadenceText = activityLiveData.map { DetailTexts.cadence(it?.averageCadence) }
    /**
     * Each text maps the current row; when the row is null, the field passed to the formatter is
     * null.
     */
    val heartRateText = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) }

    /** The content shows once the activity is loaded; the photos when it has any. */
    val contentVisible = activityLiveData.map { it != null }
    /**
     * isNullOrEmpty is true for a null row or null medias, so both give false; a row with two
     * medias gives true.
     */
    val photosVisible = activityLiveData.map { !it?.medias.isNullOrEmpty() }
}
