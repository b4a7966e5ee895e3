package com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.dive.data.ActivityCoordinates
import app.ble.Event
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import com.github.mikephil.charting.data.Entry
import chart.touch.ActivityLapMapper
import chart.touch.ActivityMapper
import chart.touch.FreeDiveSamplesMapper
import chart.touch.FreeDiveSegmentMapper
import chart.touch.FreeDiveTimelineMapper
import chart.touch.LengthUnitFormatter
import chart.touch.SpeedUnitFormatter
import app.device.DeviceRepository
import kotlinx.coroutines.launch
import livedata.LiveDataSwitcher
import model.types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy
import app.model.LoadOptions
import app.device.ui.DepthFormatter
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts
import model.types.LengthUnit

/**
 * View model for a free-dive activity; deviceRepository is accepted but not passed to the base
 * class.
 */
class FreeDiveDetailViewModel (
    activitiesService: ActivitiesService,
    activityDao: ActivityDao,
    authRepository: AuthRepository,
    divelogsService: DivelogsService,
    environment: Environment,
    languageRepository: ResourceProvider,
    usersService: UserApi,
    deviceRepository: DeviceRepository
) : AbstractDetailViewModel(
    activityDao,
    environment,
    authRepository,
    divelogsService,
    activitiesService,
    languageRepository,
    usersService
) {

    /**
     * Rebuilt from activityLiveData each time it changes; heartSeries, bottomSeries and rootView
     * all derive from this list, so they refresh together.
     */
    val diveProfileFreeDive: MediatorLiveData<List<Entry>> = LiveDataSwitcher.map(activityLiveData, ActivityMapper(environment))
    val diveProfileFreeDiveList: MediatorLiveData<List<Entry>> = LiveDataSwitcher.map(activityLiveData, ActivityLapMapper())
    /**
     * Starts at null until a value is posted.
     */
    val segmentStart: MutableLiveData<Entry?> = MutableLiveData(null)
    /**
     * The second touched point of the profile; with segmentStart it bounds the selected segment whose
     * time, depth difference and speed heartSeries, bottomSeries and rootView show.
     */
    val segmentEnd: MutableLiveData<Entry?> = MutableLiveData(null)

    /** Requests to add a dive site at the dive's entry or exit point. */
    val primaryPelsaLinEvent = MutableLiveData<Event<ActivityCoordinates>>()
    val secondaryPelsaLinEvent = MutableLiveData<Event<ActivityCoordinates>>()

    /** Whether the dive has an entry or exit point, so the GPS block under the chart shows. */
    val bottomChartData: LiveData<Boolean> = activityLiveData.map {
        (it?.entryPosition?.latitude ?: 0.0) != 0.0 || (it?.exitPosition?.latitude ?: 0.0) != 0.0
    }
    val heartSeries: MediatorLiveData<*> = LiveDataSwitcher.switchMap<_, Any?>(diveProfileFreeDive, FreeDiveSamplesMapper(this))
    val bottomSeries: MediatorLiveData<*> = LiveDataSwitcher.switchMap<_, Any?>(diveProfileFreeDive, FreeDiveTimelineMapper(this, environment) )
    /**
     * depthSeries and tempSeries follow activityTypeLiveData, not the chart entries, so they update
     * independently of the profile.
     */
    val depthSeries: MediatorLiveData<*> = LiveDataSwitcher.map<_, String>(activityTypeLiveData, LengthUnitFormatter(environment, languageRepository))
    val rootView: MediatorLiveData<*> = LiveDataSwitcher.switchMap<_, Any?>(diveProfileFreeDive, FreeDiveSegmentMapper(this))
    val tempSeries: MediatorLiveData<*>  = LiveDataSwitcher.map<_, String>(activityTypeLiveData, SpeedUnitFormatter(environment, languageRepository))

    /** The statistics the binding shows: max depth, dive time, water temperature, highest heart rate. */
    val maxDepthText = activityLiveData.map { it?.maxDepth?.toFloatOrNull()?.let { d -> DepthFormatter.formatLengthLabel(d, environment, LengthUnit.FEET) } }
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }
    val waterTemperatureText = activityLiveData.map { DetailTexts.temperature(it?.minTemperature, environment) }
    val maxHeartRateText = activityLiveData.map { DetailTexts.heartRate(it?.maxHeartRate) }

    override val roadlogSheets: LiveData<List<Entry>> get() {
        return diveProfileFreeDive
    }

    override val diveTypes: LiveData<List<Entry>> get() {
        return diveProfileFreeDiveList
    }

    /**
     * Empty list: no lap metrics are offered for free dives.
     */
    override val unitOptions: List<LapMetric> get() {
        return emptyList()
    }

    /**
     * Empty list: no fenvetix data types are offered for free dives.
     */
    override val fenvetixTypes: List<ChartDataType> get() {
        return emptyList()
    }

    /**
     * Selections whose value is not a PostPrivacy are ignored without patching.
     */
    override fun onItemSelected(item: LoadOptions) {
        val itemType = item.value as? PostPrivacy ?: return
        viewModelScope.launch {
            // Runs in viewModelScope, so the patch is cancelled if the view model is cleared.
            patchFenvetix(itemType.serverValue)
        }
    }

    /**
     * Refresh re-fetches the fenvetix asynchronously; observers update when the data arrives.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            getFenvetix()
        }
    }


    /** The GPS block's rows ask through this screen's own events: the entry point (primary) and the exit point (secondary). */
    override val diveSpotEvent: MutableLiveData<Event<ActivityCoordinates>> get() = primaryPelsaLinEvent
    override val gpsEvent: MutableLiveData<Event<ActivityCoordinates>> get() = secondaryPelsaLinEvent
}
