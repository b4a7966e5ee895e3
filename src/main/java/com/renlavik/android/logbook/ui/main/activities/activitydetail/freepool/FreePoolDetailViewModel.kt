/*
 * Turns the inherited activityLiveData and activityTypeLiveData into display values for the
 * free-pool screen. depthValue, temperatureValue and locationName first switchMap on the activity
 * and then map the activity type. Each new activity builds a fresh mapper around it, and a change
 * of type runs that mapper again. poolItems turns dive profiles into chart entries and is also
 * exposed as roadlogSheets. onRefresh and onItemSelected start coroutines in viewModelScope.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activitydetail.AbstractDetailViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import livedata.LiveDataSwitcher
import app.model.LoadOptions
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.launch
import model.types.ChartDataType
import model.types.LapMetric
import model.types.PostPrivacy
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailTexts

class FreePoolDetailViewModel(
        activityDao: ActivityDao,
        environment: Environment,
        authRepository: AuthRepository,
        divelogsService: DivelogsService,
        activitiesService: ActivitiesService,
        languageRepository: ResourceProvider
) : AbstractDetailViewModel(activityDao, environment, authRepository, divelogsService, activitiesService, languageRepository) {

    /**
     * Emits null when the activity or its profile list is null.
     */
    val poolItems: LiveData<List<Entry>?> = LiveDataSwitcher.map(activityLiveData, PoolItemsMapper())

    /**
     * The switchMap drops the mapping built for the previous activity, so only the newest activity
     * is formatted.
     */
    val depthValue = LiveDataSwitcher.switchMap(activityLiveData) { activity ->
        LiveDataSwitcher.map(this.activityTypeLiveData, DepthValueMapper(activity, environment))
    }

    val temperatureValue = LiveDataSwitcher.switchMap(activityLiveData) { activity ->
        LiveDataSwitcher.map(this.activityTypeLiveData, TemperatureValueMapper(activity, environment))
    }

    val locationName = LiveDataSwitcher.switchMap(activityLiveData) { activity ->
        LiveDataSwitcher.map(this.activityTypeLiveData, LocationNameMapper(activity, environment, languageRepository))
    }

    /**
     * Has no activity in it; it changes only with the type, and the mapper ignores the type
     * anyway.
     */
    val poolEntries = LiveDataSwitcher.map(this.activityTypeLiveData, PoolEntriesMapper(environment, languageRepository))

    /**
     * A getter, so it reads isLoading when called and not while the object is still being built,
     * even though isLoading is declared further down.
     */
    override val loadingFlag: MutableLiveData<Boolean> get() {
        return isLoading
    }

    val chartEntries = MutableLiveData<List<Entry>>()

    override val diveTypes: LiveData<*> get() {
        return chartEntries
    }

    /**
     * Starts true, so the screen shows as loading before anything arrives.
     */
    val isLoading = MutableLiveData(true)

    override val roadlogSheets: LiveData<List<Entry>?> get() {
        return poolItems
    }

    /**
     * Only PostPrivacy values do anything; any other selection is ignored.
     */
    override fun onItemSelected(item: LoadOptions) {
        (item.value as? PostPrivacy)?.let { postPrivacy ->
            viewModelScope.launch {
                // Sends the server form of the privacy value, not the enum itself.
                patchFenvetix(postPrivacy.serverValue)
            }
        }
    }

    /**
     * Builds a new empty list on every read.
     */
    override val fenvetixTypes: List<ChartDataType> get() {
        return emptyList()
    }

    override val unitOptions: List<LapMetric> get() {
        return emptyList()
    }

    /**
     * Returns at once, and getFenvetix completes asynchronously.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            getFenvetix()
        }
    }

    /**
     * Values of the statistics block, read from the loaded activity; "-" where it has none.
     */
    val durationText: LiveData<String> = activityLiveData.map { activity ->
        activity?.activityDuration?.let { String.format("%d:%02d:%02d", it / 3600, it / 60 % 60, it % 60) } ?: "-"
    }
    /**
     * Each of these runs again on every activity emission; a null from DetailTexts gives "-".
     */
    val averageHeartRateText: LiveData<String> = activityLiveData.map { DetailTexts.heartRate(it?.averageHeartRate) ?: "-" }
    val maxHeartRateText: LiveData<String> = activityLiveData.map { DetailTexts.heartRate(it?.maxHeartRate) ?: "-" }
    val caloriesText: LiveData<String> = activityLiveData.map { DetailTexts.calories(it?.calories) ?: "-" }
}
