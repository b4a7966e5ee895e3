/*
 * Backs the scuba dive detail screen by turning the shared activityLiveData of
 * AbstractDetailViewModel into display values: a pressure chart, splits, type label, dive number,
 * air consumption, remaining-air percent and depths. Every value is a LiveData.map, so it updates
 * whenever the activity reloads and stays unset until the activity first emits. Item selection and
 * refresh launch base-class calls in viewModelScope, and two event LiveData are exposed to the
 * base class through overrides.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba

import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.formatPercent
import app.activitydetail.pressureUnit
import com.github.mikephil.charting.data.Entry
import app.device.ui.buildSplitEntries
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ble.Event
import app.dive.data.ActivityCoordinates
import app.model.LoadOptions
import app.model.RangeFilter
import app.device.ui.DepthFormatter
import com.renlavik.android.logbook.R
import kotlinx.coroutines.launch
import model.types.ActivityType
import model.types.ChartDataType
import model.types.LapMetric
import model.types.LengthUnit
import model.types.PostPrivacy

class RenriRexViewModel(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    divelogsService: DivelogsService,
    activitiesService: ActivitiesService,
    languageRepository: ResourceProvider
) : AbstractDetailViewModel(
    activityDao, environment, authRepository, divelogsService, activitiesService, languageRepository) {

    override val fenvetixTypes: List<ChartDataType>
        get() = emptyList()

    /**
     * Null when there is no activity or either airIn or airOut is zero, and also when diveProfiles
     * is null; otherwise one Entry per profile point, with profileTime as x and the parsed
     * pressure as y, where missing or unparseable values become 0f.
     */
    override val diveTypes = activityLiveData.map {
        if (it == null || it.airIn == 0 || it.airOut == 0) return@map null

        return@map it.diveProfiles?.map {
            Entry(
                it.profileTime?.toFloat() ?: 0f,
                it.pressure?.toFloatOrNull() ?: 0f,
                RangeFilter(null, null, null, null, it, null, 47)
            )
        }
    }

    override val unitOptions: List<LapMetric>
        get() = emptyList()
    override val roadlogSheets = activityLiveData.map { activity -> activity?.buildSplitEntries(environment) }

    /**
     * GAUGE gets the gauge label; every other type, including a null type, gets the scuba label.
     */
    val activityTypeLabel = activityTypeLiveData.map {
        val titleRes =
            when (it) {
                ActivityType.GAUGE -> R.string.lbl_common_activity_type_gauge
                else -> R.string.lbl_common_activity_type_scuba
            }

        return@map languageRepository.getString(titleRes)
    }

    /**
     * Falls back to the default label when the activity or its logNumber is null.
     */
    val diveNumber = activityLiveData.map {
        return@map it?.run {
            logNumber?.toString()
        } ?: languageRepository.getString(R.string.lbl_common_default)
    }
    val percentSuffix = activityLiveData.map { "%" }
    /**
     * Missing or unparseable inputs become 0f before the formula runs.
     */
    val consumptionRate = activityLiveData.map {
        val startPressure: Float = it?.airIn?.toFloat() ?: 0f
        val endPressure: Float = it?.airOut?.toFloat() ?: 0f
        val tankVolume: Float = it?.cylinderSize?.toFloat() ?: 0f
        val altitude: Float = it?.altitude?.toFloatOrNull() ?: 0f
        val duration: Float = it?.activityDuration?.toFloat() ?: 0f
        // sac value for metric and imperial.
        if (environment.measurementUnit == 1) {
            // For example, a tank of 80, air 200 in and 50 out, altitude 0 and duration 3600 gives
            // 80 / 3000 × (150 × 14.503774 / 60), about 0.967, which is shown as "0.97".
            return@map "%.02f".format(tankVolume / 3000f * ((startPressure - endPressure) * 14.503774f / (duration / 60f) / (1f + (altitude / 33f * 3.28084f))))
        }

        // For example, a tank of 12, air 200 in and 50 out, altitude 0 and duration 3600 gives 12
        // × 150 / 60, which is shown as "30.0".
        return@map "%.01f".format(
            tankVolume * (startPressure - endPressure) / (1f + (altitude / 10f)) / (duration / 60f)
        )
    }
    val ratePerMinute = activityLiveData.map { Pair(pressureUnit(environment), "/min") }
    val valuePair = activityLiveData.map {
        // A missing maxPressure is formatted as "0".
        Pair(formatPercent(it?.maxPressure ?: "0", environment), pressureUnit(environment))
    }
    val ratio = activityLiveData.map {
        val startPressure: Float = it?.airIn?.toFloat() ?: 0f
        val endPressure: Float = it?.airOut?.toFloat() ?: 0f
        // A zero start pressure returns 0f instead of dividing. For example, 200 in and 50 out
        // gives 0.25.
        return@map if (startPressure != 0f) (endPressure / startPressure) else 0f
    }
    /**
     * The ratio of 0.25 becomes 25f, which percentProgress and percentText truncate to 25 and
     * "25%".
     */
    val percent = ratio.map {
        return@map it * 100f
    }
    val depthPair = activityLiveData.map {
        val value = it?.maxDepth?.toFloatOrNull() ?: 0f
        Pair(DepthFormatter.formatLength(value, environment, LengthUnit.FEET), DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET))
    }
    /**
     * Despite its name, this pair formats averageDepth with the same formatter and unit label as
     * depthPair.
     */
    val pressurePair = activityLiveData.map {
        val value = it?.averageDepth?.toFloatOrNull() ?: 0f
        Pair(DepthFormatter.formatLength(value, environment, LengthUnit.FEET), DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET))
    }

    /** The dive time (the binding's duration statistic). */
    val durationText = activityLiveData.map { com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts.duration(it?.activityDuration) }

    /** Where the dive began; a tap on the screen offers to add a dive site there. */
    val latLng = activityLiveData.map { it?.entryPosition }

    /** Requests to add a dive site at the given point (the layout's add buttons). */
    val scubaAddEvent = MutableLiveData<Event<ActivityCoordinates>>()
    /**
     * Returned to the base class as gpsEvent, while scubaAddEvent serves as diveSpotEvent.
     */
    val addPelsaLinClicked = MutableLiveData<Event<ActivityCoordinates>>()

    override fun onItemSelected(item: LoadOptions) {
        // Options whose value is not a PostPrivacy are ignored.
        val filterItem = item.value as? PostPrivacy ?: return

        // Runs in viewModelScope, so the patch is cancelled if the view model is cleared.
        viewModelScope.launch { patchFenvetix(filterItem.serverValue) }
    }

    override fun onRefresh() {
        // Reloads through the base class's getFenvetix in viewModelScope.
        viewModelScope.launch { getFenvetix() }
    }

    /** The GPS block's rows ask through this screen's own add-dive-site events. */
    override val diveSpotEvent: MutableLiveData<Event<ActivityCoordinates>> get() = scubaAddEvent
    override val gpsEvent: MutableLiveData<Event<ActivityCoordinates>> get() = addPelsaLinClicked

    /** The remaining-air bar's progress: the whole percent. */
    val percentProgress = percent.map { it.toInt() }

    /** The label riding on the remaining-air bar: the whole percent with its sign. */
    val percentText = percent.map { "${it.toInt()}%" }
}
