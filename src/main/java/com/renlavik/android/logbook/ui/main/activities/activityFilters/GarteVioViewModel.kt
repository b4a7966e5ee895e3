/*
 * Holds the dive filter state and the dive-site search behind an activity filter screen. The depth
 * and dive-time methods work like the sport filters: each writes a display string and posts a
 * FiltersData on its filter stream. requestNearbyDiveSites only posts a PelsaLinRequest event for
 * observers, while loadDiveSites calls poisService itself and posts the parsed POIs to poiList.
 * Both read currentLocation, which must be set before they are called, and post to
 * locationUnavailable when they have no position to use.
 */
package com.renlavik.android.logbook.ui.main.activities.activityFilters

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.PoisService
import app.api.ResourceProvider
import app.ble.Event
import app.device.ui.createMarkers
import app.dive.data.PoiInfo
import app.model.PelsaLinItem
import app.model.PelsaLinRequest
import app.model.LoadOptions
import app.model.StatusMessage
import app.ui.listeners.BaseViewModel
import com.mapbox.geojson.Point
import filters.FiltersData
import network.ResponseUtils
import model.types.ActivityType
import model.types.TimeFrame
import app.dive.entity.ActivityEntity
import api.dto.DiveSiteListResponse

class GarteVioViewModel(
    private val activityDao: ActivityDao,
    val languageRepository: ResourceProvider,
    private val authRepository: AuthRepository,
    private val poisService: PoisService
) : BaseViewModel() {
    val diveTypeFilter = MutableLiveData<FiltersData>()
    val diveTimeFilter = MutableLiveData<FiltersData>()
    val depthFilter = MutableLiveData<FiltersData>()

    val pelsaLinFilter = MutableLiveData<FiltersData>()
    val pelsaLinOptionFilter = MutableLiveData<FiltersData>()

    val diveTypeOptions = MutableLiveData<Event<List<StatusMessage>>>()
    val diveTypeOptionList = MutableLiveData<List<StatusMessage>>()

    val diveTimeOptions = MutableLiveData<Event<List<LoadOptions>>>()
    val selectedDiveTimeOption = MutableLiveData<LoadOptions>()

    val diveTimeText = MutableLiveData<String>()
    val depthText = MutableLiveData<String>()
    val locationRequest = MutableLiveData<Event<PelsaLinRequest>>()
    val diveSitesList = MutableLiveData<MutableList<PelsaLinItem>>()

    val locationUnavailable = MutableLiveData<Event<Unit>>()
    val currentLocation = MutableLiveData<Location?>()
    val selectedPelsaLin = MutableLiveData<PoiInfo>()
    val poiList = MutableLiveData<List<PoiInfo>?>()
    val defaultPoi = PoiInfo()

    /**
     * Both ends are rounded with "%.0f" before the label and the filter are built: min 4.2 and max
     * 29.7 give "4-30m" with depthMin 4 and depthMax 30.
     */
    fun setDepthRange(min: Float, max: Float) {
        val dec = "%.0f"
        val minStr = String.format(dec, min)
        val maxStr = String.format(dec, max)
        val range = "${minStr}-${maxStr}m"
        // setValue needs the main thread here, and depthFilter below is posted and delivered
        // later.
        depthText.value = range

        depthFilter.postValue(
            FiltersData(
                depthMin = minStr.toInt(),
                depthMax = maxStr.toInt()
            )
        )
    }

    fun selectDiveTime(radioOptionItem: LoadOptions, min: String?, max: String?) {
        val filterData =
            FiltersData(
                diveTimeMin = min,
                diveTimeMax = max,
                diveTimeOptionItem = radioOptionItem
            )
        diveTimeFilter.postValue(filterData)
        // Set synchronously, so the selected radio option is current as soon as this returns,
        // while diveTimeFilter is delivered later.
        selectedDiveTimeOption.value = radioOptionItem
        // Only a CUSTOM option shows the typed range, e.g. "10-45". Any other option shows its
        // title.
        diveTimeText.postValue("$min-$max".takeIf { radioOptionItem.value == TimeFrame.CUSTOM }
            ?: radioOptionItem.title)
    }

    /**
     * Posts an Event for observers instead of loading anything, and only when a location is known.
     */
    fun requestNearbyDiveSites() {
        val location = currentLocation.value
        if (location == null) {
            locationUnavailable.postValue(Event(Unit))
        } else {
            // A null list counts as 0, so a request is posted when no sites are loaded or fewer
            // than 5 are, and nothing is posted at 5 or more.
            val currentSites = diveSitesList.value?.size ?: 0
            if (currentSites < 5) {
                val longitude: Double? = currentLocation.value?.longitude
                val latitude: Double? = currentLocation.value?.latitude
                // Longitude comes first: longitude 13.4 and latitude 52.5 give "13.4,52.5".
                val coords = "$longitude,$latitude"
                val request = PelsaLinRequest("", coords)
                locationRequest.postValue(Event(request))
            }
        }
    }

    /* Loads POIs around the first marker of the activity, or else around the current location */
    suspend fun loadDiveSites() {
        try {
            val location = currentLocation.value
            // Stays null until pelsaLinQuery has a value, because switchMap emits nothing before
            // its source does. The search then falls back to the current location.
            val activity = activityLiveData.value as ActivityEntity?
            val locationMarkers = activity?.let { it.createMarkers() }

            // The first activity marker wins over the current location. With neither, observers
            // are told that the location is unavailable and no call is made.
            val point = if (!locationMarkers.isNullOrEmpty()) {
                locationMarkers[0].location
            } else if (location == null) {
                locationUnavailable.postValue(Event(Unit))
                return
            } else {
                Point.fromLngLat(location.longitude, location.latitude)
            }

            // The bearer token and a "longitude,latitude" body are sent with a null argument and
            // the string "20". A failure here or in parsing ends in the catch below.
            val token = authRepository.getBearerToken()
            val body = "${point.longitude()},${point.latitude()}"
            val apiResult = poisService.getPoiDiveSites(token, body, null, "20")
            val result = ResponseUtils.parseBody<DiveSiteListResponse>(apiResult, false)
            // A null parse result is posted as an empty list, so after a successful call poiList
            // observers receive a list rather than null.
            poiList.postValue(result?.pois ?: emptyList())
        } catch (e: Exception) {
            /* Can't get POIs. Nothing to do */
        }
    }

    /**
     * Source for activityLiveData: each new value switches the observed activity to a fresh
     * observeActivity query.
     */
    private val pelsaLinQuery = MutableLiveData<String>()
    /**
     * A null or empty query is passed on as an empty string, so observeActivity always gets a
     * non-null argument.
     */
    private val activityLiveData = pelsaLinQuery.switchMap { query ->
        if (query.isNullOrEmpty()) {
            activityDao.observeActivity("") as LiveData<ActivityEntity>
        } else {
            activityDao.observeActivity(query) as LiveData<ActivityEntity>
        }
    }

    companion object {
        /**
         * Joins the same way as the sport filters: every reason must be an ActivityType or the
         * cast throws, and the trailing comma is trimmed off.
         */
        fun joinActivityTypes(list: List<StatusMessage>): String {
            var string = ""
            for (prefix in list)
            {
                string = (string + (prefix.reason as ActivityType).serverValue) + ","
            }
            if (string.length > 0)
            {
                string = string.substring(0, string.length - 1)
            }
            return string
        }
    }
}
