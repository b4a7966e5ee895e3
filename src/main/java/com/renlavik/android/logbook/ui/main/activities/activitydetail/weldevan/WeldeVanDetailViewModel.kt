/*
 * Feeds the indoor bike detail screen from activityLiveData, which comes from
 * AbstractDetailViewModel, and also passes usersService to that base. It builds two chart series
 * from the loaded activity and the two chart type LiveData values. Each series is produced by a
 * mapper object handed to LiveDataSwitcher.map. The base class's series properties point at these
 * two LiveData values. The binding reads text, label and visibility LiveData values, and each of
 * them follows either the activity or a chart type.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan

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
import app.api.UserApi
import com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.MainSeriesMapper
import com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.SecondSeriesMapper
import com.github.mikephil.charting.data.Entry
import app.device.DeviceRepository
import app.model.LoadOptions
import kotlinx.coroutines.launch
import livedata.LiveDataSwitcher
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts
import model.types.ChartDataType
import model.types.LengthUnit
import model.types.LapMetric
import model.types.PostPrivacy

class WeldeVanDetailViewModel @Inject constructor(
    activitiesService: ActivitiesService,
    activityDao: ActivityDao,
    authRepository: AuthRepository,
    divelogsService: DivelogsService,
    environment: Environment,
    languageRepository: ResourceProvider,
    usersService: UserApi,
    deviceRepository: DeviceRepository
) : AbstractDetailViewModel(
    activitiesService = activitiesService,
    activityDao = activityDao,
    authRepository = authRepository,
    divelogsService = divelogsService,
    environment = environment,
    languageRepository = languageRepository,
    usersService = usersService
) {

    /**
     * Each new activity, null included, gets a fresh MainSeriesMapper, which is passed to
     * LiveDataSwitcher.map together with mainChartDataType. switchMap stops observing the previous
     * result, so only the latest activity's series is emitted.
     */
    val primaryChartEntries: LiveData<List<Entry>?> = activityLiveData.switchMap { activity ->
        LiveDataSwitcher.map(mainChartDataType, MainSeriesMapper(activity))
    }

    /**
     * This works the same way with SecondSeriesMapper and secondChartDataType.
     */
    val secondaryChartEntries: LiveData<List<Entry>?> = activityLiveData.switchMap { activity ->
        LiveDataSwitcher.map(secondChartDataType, SecondSeriesMapper(activity))
    }

    /**
     * These getters return LiveData values built once at construction, so every reader shares the
     * same instances.
     */
    override val diveTypes: LiveData<List<Entry>?>
        get() = secondaryChartEntries

    override val roadlogSheets: LiveData<List<Entry>?>
        get() = primaryChartEntries

    /**
     * Each read builds a new list, and CADENCE is the third chart type offered here.
     */
    override val fenvetixTypes: List<ChartDataType>
        get() = listOf(ChartDataType.HR, ChartDataType.SPEED, ChartDataType.CADENCE)

    override val unitOptions: List<LapMetric>
        get() = listOf(
            LapMetric.TIME,
            LapMetric.HR_AVG,
            LapMetric.HR_MAX,
            LapMetric.SPEED_AVG,
            LapMetric.SPEED_MAX,
            LapMetric.CADENCE
        )

    /**
     * A PostPrivacy selection sends its serverValue through patchRoadlog; any other value is
     * ignored.
     */
    override fun onItemSelected(item: LoadOptions) {
        if (item.value is PostPrivacy)
            viewModelScope.launch {
                patchRoadlog(item.value.serverValue)
            }
    }

    override fun onRefresh() {
        viewModelScope.launch {
            getRoadlog()
        }
    }

    // The texts the indoor bike detail layout shows, from the stored activity row.
    val titleText = activityLiveData.map { DetailTexts.typeName(it, languageRepository) }
    /**
     * With no activity loaded, each DetailTexts call gets null fields. Average and max speed share
     * one formatter, and so do average and max heart rate.
     */
    val distanceText = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.MILE) }
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }
    val averageSpeedText = activityLiveData.map { DetailTexts.speed(it?.averageSpeed, environment) }
    val maxSpeedText = activityLiveData.map { DetailTexts.speed(it?.maxSpeed, environment) }
    val cadenceText = activityLiveData.map { DetailTexts.cadence(it?.averageCadence) }
    val caloriesText = activityLiveData.map { DetailTexts.calories(it?.calories) }
    val heartRateText = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) }
    val maxHeartRateText = activityLiveData.map { DetailTexts.heartRate(it?.maxHeartRate) }
    val deviceText = activityLiveData.map { DetailTexts.device(it) }
    /**
     * Notes pass through unformatted and are null when no activity is loaded.
     */
    val notesText = activityLiveData.map { it?.notes }

    /** Names of the data types the two charts show. */
    val mainChartLabel = mainChartDataType.map { languageRepository.getString(it.displayStringRes) }
    /**
     * The label follows secondChartDataType, so switching the chart type looks up its
     * displayStringRes again and updates the label.
     */
    val secondChartLabel = secondChartDataType.map { languageRepository.getString(it.displayStringRes) }

    /** The content shows once the activity is loaded; the photos when it has any. */
    val contentVisible = activityLiveData.map { it != null }
    /**
     * With no activity loaded, it?.medias is null, so isNullOrEmpty is true and the result is
     * false. An activity with one media item gives true.
     */
    val photosVisible = activityLiveData.map { !it?.medias.isNullOrEmpty() }
}
