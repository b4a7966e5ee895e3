package com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba

import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.activitydetail.AbstractDetailViewModel
import app.binding.TextBindingAdapter
import com.github.mikephil.charting.data.Entry
import app.device.ui.buildSplitEntries
import app.lifecycle.transformMap
import app.model.LoadOptions
import app.model.RangeFilter
import app.text.parseDecimal
import app.units.formatMeasurement
import app.units.measurementUnitLabel
import com.renlavik.android.logbook.R
import kotlinx.coroutines.launch
import model.types.ActivityType
import model.types.DataType2
import model.types.LapMetric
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

    override val fenvetixTypes: List<DataType2>
        get() = emptyList()

    override val diveTypes = activityLiveData.transformMap {
        // Both flags must be nonzero; otherwise the chart gets null, not an empty list.
        if (it == null || it.startFlag == 0 || it.endFlag == 0) return@transformMap null

        // A null equipment list also yields null, and a missing position falls back to 0.
        return@transformMap it.equipmentList?.map {
            Entry(
                it.startPosition?.toFloat() ?: 0f,
                it.endPosition?.toFloat() ?: 0f,
                RangeFilter(equipment = it)
            )
        }
    }

    override val unitOptions: List<LapMetric>
        get() = emptyList()
    override val roadlogSheets = activityLiveData.transformMap { activity -> activity?.buildSplitEntries(environment) }

    val activityTypeLabel = activityTypeLiveData.transformMap {
        val titleRes =
            when (it) {
                // Every other type, including null, gets the scuba label.
                ActivityType.GAUGE -> R.string.lbl_common_activity_type_gauge
                else -> R.string.lbl_common_activity_type_scuba
            }

        return@transformMap languageRepository.getString(titleRes)
    }

    val diveNumber = activityLiveData.transformMap {
        // The default label shows when the activity or its dive number is null.
        return@transformMap it?.run {
            diveNumber?.toString()
        } ?: languageRepository.getString(R.string.lbl_common_default)
    }
    val percentSuffix = activityLiveData.transformMap { "%" }
    val consumptionRate = activityLiveData.transformMap {
        val startPressure: Float = it?.startPressure?.toFloat() ?: 0f
        val endPressure: Float = it?.endPressure?.toFloat() ?: 0f
        val tankVolume: Float = it?.tankVolume?.toFloat() ?: 0f
        val altitude: Float = it?.altitudeText?.parseDecimal() ?: 0f
        val duration: Float = it?.duration?.toFloat() ?: 0f
        // sac value for metric and imperial.
        if (environment.buildFlavor == 1) {
            // Flavor 1 gets two decimals and the converted formula; all others get one decimal. A
            // zero duration divides by zero and yields Infinity or NaN, not an exception.
            return@transformMap "%.02f".format(tankVolume / 3000f * ((startPressure - endPressure) * 14.503774f / (duration / 60f) / (1f + (altitude / 33f * 3.28084f))))
        }

        // Example: tank 12, pressures 200 to 50, altitude 0, duration 3600 gives 12 × 150 / 1 / 60
        // = "30.0".
        return@transformMap "%.01f".format(
            tankVolume * (startPressure - endPressure) / (1f + (altitude / 10f)) / (duration / 60f)
        )
    }
    val ratePerMinute = activityLiveData.transformMap { Pair(TextBindingAdapter.unitLabel(environment, languageRepository), "/min") }
    val valuePair = activityLiveData.transformMap {
        val value = it?.value?.parseDecimal() ?: 0f
        Pair(TextBindingAdapter.formatValue(value, environment), TextBindingAdapter.unitLabel(environment, languageRepository))
    }
    val ratio = activityLiveData.transformMap {
        val startPressure: Float = it?.startPressure?.toFloat() ?: 0f
        val endPressure: Float = it?.endPressure?.toFloat() ?: 0f
        // A zero start pressure gives 0 instead of dividing by zero. Example: 200 and 50 give
        // 0.25.
        return@transformMap if (startPressure != 0f) (endPressure / startPressure) else 0f
    }
    val percent = ratio.transformMap {
        // Scales the ratio to a percentage, so 0.25 becomes 25.
        return@transformMap it * 100f
    }
    val depthPair = activityLiveData.transformMap {
        val value = it?.depth?.toFloat() ?: 0f
        Pair(formatMeasurement(value, environment), measurementUnitLabel(environment, languageRepository))
    }
    val pressurePair = activityLiveData.transformMap {
        val value = it?.pressure?.toFloat() ?: 0f
        Pair(formatMeasurement(value, environment), measurementUnitLabel(environment, languageRepository))
    }

    override fun onItemSelected(item: LoadOptions) {
        // Options whose value is not a PostPrivacy are ignored.
        val filterItem = item.value as? PostPrivacy ?: return

        viewModelScope.launch { patchFenvetix(filterItem.serverValue) }
    }

    override fun onRefresh() {
        viewModelScope.launch { getFenvetix() }
    }
}
