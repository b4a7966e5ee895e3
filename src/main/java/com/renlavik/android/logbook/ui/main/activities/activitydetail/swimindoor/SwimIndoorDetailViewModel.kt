/*
 * Derives everything the indoor-swim detail screen shows from activityLiveData and the type
 * LiveData inherited from AbstractDetailViewModel. Chart entries, labels and counts are built with
 * switchMap and map, so they recompute whenever the activity or a selected type changes. Refresh
 * and privacy selection start suspend calls in viewModelScope, which cancels them when the view
 * model is cleared.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import com.github.mikephil.charting.data.Entry
import com.renlavik.android.logbook.R
import app.device.ui.buildChartEntries
import app.device.ui.DepthFormatter
import formatting.IntFormatter
import kotlinx.coroutines.launch
import app.model.LoadOptions
import model.types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy
import model.types.LengthUnit
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts

class SwimIndoorDetailViewModel(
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
     * The getter builds a new list on every access.
     */
    override val fenvetixTypes: List<ChartDataType>
        get() = listOf(ChartDataType.HR, ChartDataType.PACE, ChartDataType.STROKES)

    /**
     * The chain emits again when either the activity or mainChartDataType changes. For example,
     * switching from HR to PACE reruns buildChartEntries(PACE) on the same activity. A null
     * activity yields a null list.
     */
    override val roadlogSheets: LiveData<List<Entry>?> =
        activityLiveData.switchMap { activity ->
            mainChartDataType.map { dataType ->
                activity?.let {
                    it.buildChartEntries(dataType)
                }
            }
        }

    /**
     * Same as the main chart, but the data type is taken from secondChartDataType.
     */
    override val diveTypes: LiveData<List<Entry>?>? =
        activityLiveData.switchMap { activity ->
            secondChartDataType.map { dataType ->
                activity?.let {
                    it.buildChartEntries(dataType)
                }
            }
        }

    /**
     * If poolSize or activityType is null, the label falls back to the default string. A poolSize
     * of 25 is formatted as 25f with that type's imperialLengthType.
     */
    val poolLengthLabel =
        activityLiveData.switchMap { activity ->
            activityTypeLiveData.map { activityType ->
                val label = activity?.poolSize?.let { poolSize -> activityType?.let {
                    DepthFormatter.formatLength(poolSize.toFloat(), environment, it.imperialLengthType)
                } }
                // The default string is looked up on every emission, even when a formatted label
                // exists.
                val defaultLabel = languageRepository.getString(
                    R.string.lbl_common_default
                )
                label ?: defaultLabel
            }
        }

    /**
     * This is null until activityTypeLiveData holds a non-null type.
     */
    val lengthFormat = activityTypeLiveData.map {
        it?.let { DepthFormatter.lengthUnitLabel(languageRepository, environment, it.imperialLengthType) }
    }

    /**
     * An activity without totalStrokeCount produces null rather than a zero.
     */
    val strokeCount = activityLiveData.map { activity ->
        activity?.totalStrokeCount?.let { IntFormatter.format(it) }
    }

    val titleText = activityLiveData.map { DetailTexts.typeName(it, languageRepository) }
    val distanceText = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.YARD) }
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }

    override fun onRefresh() {
        viewModelScope.launch {
            getObvelio()
        }
    }

    /**
     * Items whose value is not a PostPrivacy are ignored. Otherwise its serverValue is sent.
     */
    override fun onItemSelected(item: LoadOptions) {
        (item.value as? PostPrivacy)?.let {
            viewModelScope.launch {
                patchObvelio(it.serverValue)
            }
        }
    }

    /**
     * The order of this list is fixed, and a new list is built on each access.
     */
    override val unitOptions: List<LapMetric> get() {
        return listOf(LapMetric.TIME, LapMetric.HR_AVG, LapMetric.HR_MAX, LapMetric.PACE_AVG, LapMetric.PACE_MAX, LapMetric.STROKES_AVG, LapMetric.SWOLF_AVG)
    }
}
