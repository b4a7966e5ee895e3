/*
 * Loads a public activity feed page by page, stores each page in the local dao and exposes the
 * stored activities as LiveData in the order the server sent them. getPublicActivities builds a
 * type filter, fetches 20 items after the saved cursor, and appends the page's ids to
 * selectedTypeNames, which drives typeFilterLiveData. postLike sends a like and writes the
 * returned count and flag onto the stored activity. On a "401" from CertificationFetcher both
 * network methods call themselves again, and on "403" they blank the stored token, user id and
 * email and post unauthorizedEvent. loadMore and refresh run the feed load in viewModelScope.
 */
package com.renlavik.android.logbook.ui.main.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.Environment
import app.api.FeedRepository
import api.dto.LikeResponse
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import app.dive.entity.ActivityEntity
import api.dto.PublicActivityFeed
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.StatusMessage
import app.model.TitleSubtitle
import app.ui.listeners.BaseViewModel
import network.ResponseUtils
import model.types.ActivityType
import kotlinx.coroutines.launch

class FeedViewModel(
    private val activityDao: ActivityDao,
    private val environment: Environment,
    private val feedsService: FeedRepository,
    val authRepository: AuthRepository,
    private val activitiesService: ActivitiesService,
    val languageRepository: ResourceProvider,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository
) : BaseViewModel() {

    val unauthorizedEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    val stopBluetoothEvent = MutableLiveData<Event<Unit>>()
    val nameEvent = MutableLiveData<Event<String>>()
    val activityEvent = MutableLiveData<Event<TitleSubtitle>>()
    val shareEvent = MutableLiveData<Event<String>>()
    val likeEvent = MutableLiveData<Event<PhotosArgs>>()
    val commentEvent = MutableLiveData<Event<String>>()
    val pointEvent = MutableLiveData<Event<String>>()
    val settingsEvent = MutableLiveData<Event<ActivityEntity>>()
    val notesEvent = MutableLiveData<Event<String>>()
    val activitiesList = MutableLiveData<Event<List<StatusMessage>>>()
    val fieldsList = MutableLiveData<Event<List<FeedEvent>>>()
    /**
     * Receives every exception caught in getPublicActivities and postLike, including ones raised
     * by their repeated calls.
     */
    val exceptionEvent = MutableLiveData<Event<Exception>>()

    // Selected activity types for filtering
    val selectedActivityTypes: MutableLiveData<List<ActivityType>> = MutableLiveData(ActivityType.filterableTypes())

    /**
     * Holds activity ids, not type names, in feed order; null until the first page is posted.
     */
    val selectedTypeNames: MutableLiveData<List<String>?> = MutableLiveData()

    // Activities from the dao for the current names, ordered like those names
    val typeFilterLiveData: LiveData<List<ActivityEntity>?> =
        selectedTypeNames.switchMap { names ->
            (activityDao.observeActivities(names) as LiveData<List<ActivityEntity>?>).map { list ->
                list?.sortedBy { names?.indexOf(it.activityId) }
            }
        }

    // Cursor-based paging state
    val nextPageToken: MutableLiveData<String?> = MutableLiveData()
    /**
     * Mirrors pageInfo.hasNextPage from the last page and can be set to null when the body or page
     * info is missing.
     */
    val hasMoreState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val postingState: MutableLiveData<Boolean> = MutableLiveData()

    suspend fun getPublicActivities(refresh: Boolean) {
        try {
            // Uses value, not postValue, so the method must start on the main thread, as the
            // viewModelScope launches below do.
            loadingState.value = true
            // Every filterable type selected means no type filter is sent
            val allTypesSelected = ActivityType.filterableTypes().all { selectedActivityTypes.value?.contains(it) == true }
            // For example, with filterable types A, B and C and only A and C selected, the fold
            // gives "a,c" from their serverValue fields. All selected gives an empty string, and a
            // null selection gives null.
            val typeNames = if (allTypesSelected) {
                ""
            } else {
                selectedActivityTypes.value?.fold("") { joined, type ->
                    if (joined.isNotEmpty()) joined + "," + type.serverValue else type.serverValue
                }
            }
            val accessToken = authRepository.getAccessToken()
            // A refresh drops the saved cursor so the first page is fetched.
            val cursor = if (refresh) null else nextPageToken.value
            val response = feedsService.getPublicActivities(accessToken, cursor, 20, typeNames)
            when (CertificationFetcher.fetch(response, usersService, authRepository, accessToken)) {
                "401" -> getPublicActivities(refresh)
                "403" -> {
                    authRepository.setAccessToken("")
                    authRepository.setUserId("")
                    authRepository.setEmail("")
                    unauthorizedEvent.postValue(Event(Unit))
                }
                else -> {
                    val feedData = ResponseUtils.parseBody(response, false)
                    // A missing body inserts an empty list.
                    val entities = feedData?.activities ?: emptyList()
                    activityDao.insertActivities(entities)
                    val currentTypes = selectedTypeNames.value ?: emptyList()
                    val newTypes = feedData?.activities?.map { it.activityId } ?: emptyList()
                    // A refresh replaces the id list. Otherwise the page is appended, so current
                    // [a, b] plus page [c] gives [a, b, c]. A repeated id keeps its first position
                    // in the indexOf sort.
                    selectedTypeNames.postValue(if (refresh) newTypes else currentTypes + newTypes)
                    // The next loadMore sends this cursor, so it must be saved before another page
                    // is requested.
                    nextPageToken.value = feedData?.pageInfo?.endCursor
                    hasMoreState.value = feedData?.pageInfo?.hasNextPage
                }
            }
        } catch (e: Exception) {
            exceptionEvent.postValue(Event(e))
        } finally {
            // When a "401" repeats the call, the inner call's finally posts false before the outer
            // one does.
            loadingState.postValue(false)
        }
    }

    suspend fun postLike(activityId: String) {
        try {
            postingState.postValue(true)
            val accessToken = authRepository.getAccessToken()
            val response = activitiesService.postLike(accessToken, activityId)
            when (CertificationFetcher.fetch(response, usersService, authRepository, accessToken)) {
                "401" -> postLike(activityId)
                "403" -> {
                    authRepository.setAccessToken("")
                    authRepository.setUserId("")
                    authRepository.setEmail("")
                    unauthorizedEvent.postValue(Event(Unit))
                }
                else -> {
                    val likeResponse = ResponseUtils.parseBody(response, false)
                    // If the activity is not stored, nothing is updated, and the finally block
                    // still resets postingState.
                    val existing = activityDao.getActivity(activityId) ?: return
                    // A missing body sets both likeCount and isLiked to null on the stored copy.
                    activityDao.updateActivity(existing.copy(
                        likeCount = likeResponse?.likeCount,
                        isLiked = likeResponse?.isLiked
                    ))
                }
            }
        } catch (e: Exception) {
            exceptionEvent.postValue(Event(e))
        } finally {
            postingState.postValue(false)
        }
    }

    /**
     * Requests the page after the saved cursor and appends its ids to the feed.
     */
    fun loadMore() {
        viewModelScope.launch {
            getPublicActivities(refresh = false)
        }
    }

    /**
     * Requests the first page again and replaces the id list.
     */
    fun refresh() {
        viewModelScope.launch {
            getPublicActivities(refresh = true)
        }
    }
}
