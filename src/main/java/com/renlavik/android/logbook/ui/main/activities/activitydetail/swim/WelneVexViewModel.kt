/*
 * Derives the swim screen's chart entries, labels, visibility flags and statistic texts from the
 * activity loaded by AbstractDetailViewModel. Both charts combine activityLiveData with a
 * chart-type LiveData through a mapper bound to the current activity. The labels follow the same
 * type LiveData, so picking a type updates entries and label together. The overrides expose those
 * streams and the swim chart types and lap metrics, and start the refresh and privacy patch
 * coroutines.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.swim

import app.activitydetail.AbstractDetailViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import com.github.mikephil.charting.data.Entry
import app.dive.entity.ActivityEntity
import kotlinx.coroutines.launch
import app.model.LoadOptions
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts
import model.types.ChartDataType
import model.types.LengthUnit
import model.types.LapMetric
import model.types.PostPrivacy
import livedata.LiveDataSwitcher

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

    val mainChartData: MediatorLiveData<List<Entry>?> =
        LiveDataSwitcher.switchMap(activityLiveData) { activity: ActivityEntity? ->
            LiveDataSwitcher.map(mainChartDataType, SwimChartTypeMapper(activity))
        }

    /**
     * A mapper is built around each activity value. With no activity it gives null; otherwise
     * PACE, for example, becomes buildChartEntries(activity, PACE).
     */
    val secondChartData: MediatorLiveData<List<Entry>?> =
        LiveDataSwitcher.switchMap(activityLiveData) { activity: ActivityEntity? ->
            LiveDataSwitcher.map(secondChartDataType, SwimSecondChartTypeMapper(activity))
        }

    // ---- Abstract implementations ----

    override val roadlogSheets: LiveData<List<Entry>?> get() = mainChartData

    /**
     * Values that are not a PostPrivacy are dropped. The swim log patch is cancelled if the
     * view model is cleared.
     */
    override fun onItemSelected(item: LoadOptions) {
        // A null value, or one of any other type, makes as? give null, and the method returns
        // without patching.
        val selectedOption = item.value as? PostPrivacy ?: return
        viewModelScope.launch {
            patchObvelio(selectedOption.serverValue)
        }
    }

    override val diveTypes: LiveData<List<Entry>?> get() = secondChartData

    /**
     * A fresh list is built on each read because this is a getter.
     */
    override val fenvetixTypes get() =
        listOf(ChartDataType.HR, ChartDataType.PACE, ChartDataType.STROKES)

    /**
     * Every call launches a separate coroutine, and nothing here merges refreshes that overlap.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            getObvelio()
        }
    }

    override val unitOptions: List<LapMetric> get() =
        listOf(LapMetric.TIME, LapMetric.HR_AVG, LapMetric.HR_MAX,
            LapMetric.PACE_AVG, LapMetric.PACE_MAX,
            LapMetric.STROKES_AVG, LapMetric.SWOLF_AVG
        )

    // The texts the swim detail layout shows, from the stored activity row.
    val titleText = activityLiveData.map { DetailTexts.typeName(it, languageRepository) }
    val placeText = activityLiveData.map { DetailTexts.place(it) }
    val dateText = activityLiveData.map { DetailTexts.date(it) }
    val distanceText = activityLiveData.map { DetailTexts.distance(it?.moveDistance, environment, LengthUnit.MILE) }
    val durationText = activityLiveData.map { DetailTexts.duration(it?.activityDuration) }
    val paceText = activityLiveData.map { DetailTexts.pace(it?.averagePace, environment, true) }
    /**
     * A null row or null count gives null rather than the text "null", because of the safe call
     * before toString.
     */
    val strokesText = activityLiveData.map { it?.totalStrokeCount?.toString() }
    /**
     * The swolf value is passed through unformatted, unlike the texts built by DetailTexts.
     */
    val swolfText = activityLiveData.map { it?.averageSwolf }
    val caloriesText = activityLiveData.map { DetailTexts.calories(it?.calories) }
    val waterTemperatureText = activityLiveData.map { DetailTexts.temperature(it?.waterTemperature, environment) }
    val airTemperatureText = activityLiveData.map { DetailTexts.temperature(it?.airTemperature, environment) }
    val poolLengthText = activityLiveData.map { DetailTexts.poolLength(it?.poolSize, environment) }
    val heartRateText = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) }
    val maxHeartRateText = activityLiveData.map { DetailTexts.heartRate(it?.maxHeartRate) }
    val deviceText = activityLiveData.map { DetailTexts.device(it) }
    /**
     * Like the other texts, these maps only compute while something observes them.
     */
    val notesText = activityLiveData.map { it?.notes }

    /** Names of the data types the two charts show. */
    val mainChartLabel = mainChartDataType.map { languageRepository.getString(it.displayStringRes) }
    /**
     * Recomputed each time secondChartDataType changes, so the label follows the type posted in
     * the fragment's initViewModel once that value arrives.
     */
    val secondChartLabel = secondChartDataType.map { languageRepository.getString(it.displayStringRes) }

    /** The content shows once the activity is loaded; the photos when it has any. */
    val contentVisible = activityLiveData.map { it != null }
    /**
     * With no activity, it?.medias is null, and an empty list also counts as empty, so both make
     * this false. One or more media make it true.
     */
    val photosVisible = activityLiveData.map { !it?.medias.isNullOrEmpty() }
}
