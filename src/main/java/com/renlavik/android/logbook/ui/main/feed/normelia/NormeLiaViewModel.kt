/*
 * Backs a searchable activity feed. postSearchFeeds sends the keyword, selected type filters and
 * paging cursor to the search service, caches the returned activities in the DAO and records their
 * ids in activityFilters, and searchResults then reads those rows back from the database in server
 * order. postLike sends a like and writes the returned count and state into the cached activity.
 * Both calls pass the raw response through CertificationFetcher, call themselves again on "401"
 * and clear stored credentials on "403". isSearching and isLiking stay true while their call runs,
 * so the screen can show progress.
 */
package com.renlavik.android.logbook.ui.main.feed.normelia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.listeners.BaseViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import androidx.lifecycle.LiveData
import app.api.Environment
import app.api.PelsaLinRepository
import app.api.ResourceProvider
import app.api.UserApi
import app.device.DeviceRepository
import app.dive.entity.ActivityEntity
import api.dto.ActivitiesSearchResponse
import api.dto.LikeResponse
import app.ble.Event
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.StatusMessage
import app.model.TitleSubtitle
import network.ResponseUtils
import model.types.ActivityType
import app.device.ui.CertificationFetcher
import app.feed.withLike
import kotlinx.coroutines.launch

class NormeLiaViewModel(
    private val activityDao: ActivityDao,
    val authRepository: AuthRepository,
    private val searchesService: PelsaLinRepository,
    private val activitiesService: ActivitiesService,
    val languageRepository: ResourceProvider,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository,
    private val environment: Environment
) : BaseViewModel() {

    val urlEvent = MutableLiveData<Event<String>>()
    val textEvent = MutableLiveData<Event<String>>()
    val userListEvent = MutableLiveData<Event<List<StatusMessage>>>()
    val activityListEvent = MutableLiveData<Event<List<FeedEvent>>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    val forbiddenEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val reloadEvent = MutableLiveData<Event<Unit>>()
    val toastMessageEvent = MutableLiveData<Event<String>>()
    val userEvent = MutableLiveData<Event<TitleSubtitle>>()
    val commentEvent = MutableLiveData<Event<String>>()
    val activityEvent = MutableLiveData<Event<PhotosArgs>>()
    val noteEvent = MutableLiveData<Event<String>>()
    val searchKeyword = MutableLiveData<String>()
    val pendingQuery = MutableLiveData<String>()

    /**
     * Starts as ActivityType.filterableTypes(), so the first search is already limited to those
     * types until the selection changes.
     */
    val selectedFilters = MutableLiveData<List<ActivityType>>(ActivityType.filterableTypes())

    val activityFilters = MutableLiveData<List<String>>()
    /**
     * switchMap subscribes to the DAO again each time the id list changes. The map puts rows back
     * in the order of activityIds: ids [b, a] with rows returned as [a, b] give [b, a]. A null DAO
     * result stays null.
     */
    val searchResults = activityFilters.switchMap { activityIds ->
        (activityDao.observeActivities(activityIds) as LiveData<List<ActivityEntity>?>).map { items ->
            items?.sortedBy { activityIds.indexOf(it.activityId) }
        }
    }

    /**
     * Holds the end cursor of the last page. It becomes "" when the response has none, so a later
     * paging call sends "" rather than null.
     */
    val nextCursor = MutableLiveData<String?>()
    val hasNextPage = MutableLiveData<Boolean?>()
    val isSearching = MutableLiveData<Boolean>()
    val isLiking = MutableLiveData<Boolean>()

    /**
     * Both isLiking writes use value, so this must run on the main thread.
     */
    suspend fun postLike(activityId: String) {
        try {
            isLiking.value = true
            val auth = authRepository.getAccessToken()
            val result = activitiesService.postLike(auth, activityId)
            var flag = CertificationFetcher.fetch(result, usersService, authRepository, auth)
            when {
                // Calls postLike again from the start, which reads the access token afresh.
                flag == "401" -> postLike(activityId)
                flag == "403" -> {
                    // A "403" clears the stored tokens and user id, then raises forbiddenEvent.
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    forbiddenEvent.value = Event(Unit)
                }
                else -> {
                    val active: LikeResponse? = ResponseUtils.parseBody(result, false)
                    // If the activity is not cached, the like response is dropped and nothing is
                    // updated.
                    val activity = activityDao.getActivity(activityId) ?: return
                    activityDao.updateActivity(
                        activity.withLike(active?.likeCount, active?.isLiked)
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including a parse error, is reported through errorEvent instead of being
            // thrown.
            errorEvent.value = Event(e)
        } finally {
            isLiking.value = false
        }
    }

    suspend fun postSearchFeeds(isRefresh: Boolean) {
        try {
            isSearching.postValue(true)
            // Comma-separated server values of the selected filters
            val typesString = selectedFilters.value?.fold("") { acc, type ->
                if (acc.isNotEmpty()) acc + "," + type.serverValue else type.serverValue
            }
            val auth = authRepository.getAccessToken()
            val ketStr = searchKeyword.value ?: ""
            // A refresh sends no cursor, so the server returns the first page.
            val cursor = if (isRefresh) null else nextCursor.value
            // Asks for pages of 20 items.
            val result = searchesService.postSearchesActivities(auth, ketStr, cursor, "20", typesString)
            val flag = CertificationFetcher.fetch(result, usersService, authRepository, auth)
            when {
                flag == "401" -> postSearchFeeds(isRefresh)
                flag == "403" -> {
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    forbiddenEvent.value = Event(Unit)
                }
                else -> {
                    val searchResponse: ActivitiesSearchResponse? = ResponseUtils.parseBody(result, false)
                    val activities = searchResponse?.activities ?: emptyList()
                    activityDao.insertActivities(activities)
                    val existed = activityFilters.value ?: emptyList()
                    val newIds = searchResponse?.activities?.map { it.activityId } ?: emptyList()
                    // Paging appends the new ids to the existing list, while a refresh replaces
                    // it. Either assignment makes searchResults query the DAO again.
                    activityFilters.value = if (!isRefresh) existed + newIds else newIds
                    nextCursor.postValue(searchResponse?.pageInfo?.endCursor ?: "")
                    // A missing pageInfo counts as no further page.
                    hasNextPage.postValue(searchResponse?.pageInfo?.hasNextPage ?: false)
                }
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            isSearching.value = false
        }
    }

    /**
     * The search runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun refresh() {
        viewModelScope.launch {
            postSearchFeeds(true)
        }
    }

}
