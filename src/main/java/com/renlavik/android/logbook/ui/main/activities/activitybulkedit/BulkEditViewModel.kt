package com.renlavik.android.logbook.ui.main.activities.activitybulkedit

import android.location.Location
import androidx.lifecycle.MutableLiveData
import api.dto.DiveSiteListResponse
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.PoisService
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import app.dive.data.PoiInfo
import app.gallery.picker.BaseViewModel
import app.model.PelsaLinRequest
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import editmode.EditMode
import model.types.ActivityType
import network.bodyOrNull

/**
 * Edits several activities of one type at once (BulkEditFragment): the weather, notes and privacy
 * of every selected activity, and for dives also the dive site, through the bulk-edit endpoints.
 */
class BulkEditViewModel(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    transferUtility: TransferUtility,
    languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    usersService: UserApi,
    private val poisService: PoisService,
    private val divelogsService: DivelogsService,
    private val activitiesService: ActivitiesService
) : BaseViewModel(activityDao, environment, authRepository, transferUtility, languageRepository, deviceRepository, usersService) {

    /** The activity the screen was opened from; its position seeds the dive-site list. */
    val getDiveSites = MutableLiveData<String>()
    /** The server value of the selected activities' type. */
    val activityType = MutableLiveData<String>()
    val activityIds = ArrayList<String>()
    var postBulkEdit = MutableLiveData<EditMode>()

    val isMapVisible = MutableLiveData(true)
    val mapTarget = MutableLiveData<Event<PelsaLinRequest>>()
    val locationEvent = MutableLiveData<Event<Unit>>()
    val currentLocation = MutableLiveData<Location>()
    val selectedPelsaLin = MutableLiveData<PoiInfo>()
    val pelsaLinList = MutableLiveData<List<PoiInfo>>()

    val errorText = MutableLiveData<String>()
    val isTypeVisible = MutableLiveData(false)
    val isWeatherVisible = MutableLiveData(false)
    val isWaveVisible = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val isCurrentVisible = MutableLiveData(false)
    val isVisibilityVisible = MutableLiveData(false)
    val isPrivacyVisible = MutableLiveData(false)
    val depthRange = MutableLiveData<String>()
    val bottomTime = MutableLiveData<Float>()

    /** Photos are not attached in bulk. */
    override suspend fun uploadPendingPhotos() {
    }

    /**
     * Lists the dive sites near the current location; with no known location the screen is asked
     * for the location permission instead.
     */
    suspend fun getDiveSites() {
        val location = currentLocation.value
        if (location == null) {
            locationEvent.postValue(Event(Unit))
            return
        }
        try {
            isLoading.postValue(true)
            val token = authRepository.getAccessToken()
            val response = poisService.getPoiDiveSites(token, "${location.longitude},${location.latitude}", null, "20")
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> getDiveSites()
                "403" -> logout()
                else -> {
                    val data: DiveSiteListResponse? = response.bodyOrNull(false)
                    pelsaLinList.postValue(data?.pois ?: emptyList())
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            isLoading.postValue(false)
        }
    }

    /**
     * Sends the chosen weather, notes and privacy (and for dives the site) for every id in
     * activityIds: dives to the dive-log bulk edit, swims to the swim-log one, the other sports
     * to the road-log one. Done closes the screen.
     */
    suspend fun postBulkEdit() {
        try {
            val token = authRepository.getAccessToken()
            val ids = activityIds.joinToString(",")
            val weather = statusIndex.value
            val response = when (ActivityType.fromServerValue(activityType.value)) {
                ActivityType.SCUBA, ActivityType.GAUGE, ActivityType.FREE_DIVE, ActivityType.FREE_POOL ->
                    divelogsService.postDiveLogsBulkEdit(
                        token, ids, selectedPelsaLin.value?.poiId, null, null, null, null,
                        weather, null, null, null, null, null, notes.value, selectedTypeValue.value
                    )
                ActivityType.SWIM, ActivityType.SWIM_INDOOR, ActivityType.OPEN_WATER, ActivityType.POOL ->
                    activitiesService.postBulkEditSwimlogs(token, ids, weather, notes.value, selectedTypeValue.value)
                else ->
                    activitiesService.postBulkEditRoadlogs(token, ids, weather, notes.value, selectedTypeValue.value)
            }
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> postBulkEdit()
                "403" -> logout()
                else -> {
                    response.bodyOrNull(true)
                    signalCompletion()
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        }
    }
}
