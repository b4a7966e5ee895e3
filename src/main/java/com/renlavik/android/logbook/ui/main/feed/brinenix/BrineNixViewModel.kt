package com.renlavik.android.logbook.ui.main.feed.brinenix

import androidx.lifecycle.MutableLiveData
import app.ui.listeners.BaseViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import data.Environment
import app.api.ResourceProvider
import app.api.UserApi
import device.DeviceRepository
import entity.Activity2
import app.ble.Event
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.TitleSubtitle
import app.device.ui.CertificationFetcher
import helpers.fromDetail
import helpers.fromRoadlog
import helpers.fromWorkout
import helpers.withLike
import livedata.LiveDataOps
import mappers.ResultMapper
import mappers.SearchMapper
import network.ResponseUtils
import model.types.ActivityType

class BrineNixViewModel(
    private val activitiesService: ActivitiesService,
    private val activityDao: ActivityDao,
    private val authRepository: AuthRepository,
    private val divelogsService: DivelogsService,
    val environment: Environment,
    private val languageRepository: ResourceProvider,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository,
) : BaseViewModel() {
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val loginEvent = MutableLiveData<Event<Unit>>()
    val finishEvent = MutableLiveData<Event<Unit>>()

    val messageEvent = MutableLiveData<Event<String>>()
    val feedItemEvent = MutableLiveData<Event<TitleSubtitle>>()
    val shareEvent = MutableLiveData<Event<String>>()
    val commentEvent = MutableLiveData<Event<PhotosArgs>>()
    val photoEvent = MutableLiveData<Event<String>>()
    val noteEvent = MutableLiveData<Event<String>>()

    val activityTypeEvent = MutableLiveData<Event<String>>()

    val feedItems = MutableLiveData<Event<List<FeedEvent>>>()

    val errorEvent = MutableLiveData<Event<Exception>>()

    val loading = MutableLiveData<Boolean>()
    val likeLoading = MutableLiveData<Boolean>()
    val queryText = MutableLiveData<String>()
    val feedPagingData = LiveDataOps.transform(
        LiveDataOps.transform(queryText, SearchMapper(this)),
        ResultMapper()
    )

    /**
     * Loads the activity whose id is the current queryText, fetches its detail from the endpoint
     * matching its stored type, and writes the mapped result back to activityDao. Failures go to
     * errorEvent; loading is reset in every path.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getActivity() {
        try {
            loading.postValue(true)
            val token = authRepository.getToken()

            // An unset query becomes the empty string and is still sent to the DAO and the
            // services.
            val query = queryText.value ?: ""

            val activity = activityDao.findById(query)
            // The type comes from the locally cached row, so an id not yet in the DAO has a null
            // type and falls through to the roadlog endpoint.
            val activityModel: Activity2? = when (ActivityType.fromValue(activity?.type)) {
                ActivityType.FREE_DIVE,
                ActivityType.FREE_POOL,
                ActivityType.SCUBA,
                ActivityType.GAUGE -> {
                    val response = divelogsService.getFenvetix(token, query)
                    // A "401" result restarts the whole load with a fresh getToken() call; there
                    // is no retry limit, so a server that keeps answering 401 recurses without
                    // end.
                    when (CertificationFetcher.getErrorCode(response, usersService, authRepository, token)) {
                        "401" -> {
                            getActivity()
                            return
                        }

                        "403" -> {
                            // A "403" ends the session instead of retrying; nothing is written to
                            // the DAO.
                            logout()
                            return
                        }
                    }
                    ResponseUtils.getBody(response, false)?.data?.let { fromDetail(it) }
                }

                ActivityType.SWIM,
                ActivityType.SWIM_INDOOR,
                ActivityType.OPEN_WATER,
                ActivityType.POOL -> {
                    val response = activitiesService.getActivitiesObvelio(token, query)
                    when (CertificationFetcher.getErrorCode(response, usersService, authRepository, token)) {
                        "401" -> {
                            getActivity()
                            return
                        }

                        "403" -> {
                            logout()
                            return
                        }
                    }
                    ResponseUtils.getBody(response, false)?.data?.let { fromWorkout(it) }
                }

                else -> {
                    val response = activitiesService.getActivitiesRoadlog(token, query)
                    when (CertificationFetcher.getErrorCode(response, usersService, authRepository, token)) {
                        "401" -> {
                            getActivity()
                            return
                        }

                        "403" -> {
                            logout()
                            return
                        }
                    }
                    ResponseUtils.getBody(response, false)?.data?.let { fromRoadlog(it) }
                }
            }

            // When the body or its data is missing, Activity2.EMPTY is stored rather than skipping
            // the insert.
            activityDao.insert(activityModel ?: Activity2.EMPTY)
        } catch (e: Exception) {
            // Uses setValue, unlike the postValue above, so this must run on the main thread.
            errorEvent.value = Event(e)
        } finally {
            loading.value = false
        }
    }

    /**
     * Sends a like for id and stores the returned like count and liked flag on the cached
     * activity. "401" retries recursively and "403" logs out, as in getActivity.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun postLike(id: String?) {
        try {
            likeLoading.value = true
            val token = authRepository.getToken()
            val response = activitiesService.postLike(token, id)
            when (CertificationFetcher.getErrorCode(response, usersService, authRepository, token)) {
                "401" -> {
                    postLike(id)
                    return
                }

                "403" -> {
                    logout()
                    return
                }
            }
            val body = ResponseUtils.getBody(response, false)
            // A like on an activity not in the DAO is applied to Activity2.EMPTY and inserted.
            val activity = activityDao.findById(id) ?: Activity2.EMPTY
            val liked = body?.liked
            activityDao.insert(withLike(activity, body?.likeCount, liked))
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            likeLoading.value = false
        }
    }

    /**
     * Clears token, refresh token and user id by writing empty strings, then signals the UI to
     * leave the screen.
     */
    fun logout() {
        authRepository.setToken("")
        authRepository.setRefreshToken("")
        authRepository.setUserId("")
        logoutEvent.value = Event(Unit)
    }
}
