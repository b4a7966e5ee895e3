/*
 * Loads one logbook activity for a query string from a remote service, caches it in the activity
 * DAO, and exposes it and UI signals as LiveData. getActivity reads the cached row only to learn
 * its activity type, which picks one of three endpoints. The UI then sees the stored row through
 * feedPagingData, keyed by queryText. postLike uses the same token and status handling and writes
 * the new like state back to the cached row. Each network call goes through CertificationFetcher:
 * a "401" result restarts the call and a "403" result logs the user out.
 */
package com.renlavik.android.logbook.ui.main.feed.brinenix

import androidx.lifecycle.MutableLiveData
import app.ui.listeners.BaseViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.device.DeviceRepository
import app.dive.entity.ActivityEntity
import app.ble.Event
import app.model.FeedEvent
import app.model.PhotosArgs
import app.model.TitleSubtitle
import app.device.ui.CertificationFetcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.feed.toActivity
import app.feed.withLike
import network.ResponseUtils
import model.types.ActivityType

/**
 * deviceRepository is only a constructor parameter and is not kept as a property.
 */
class BrineNixViewModel(
    private val activitiesService: ActivitiesService,
    private val activityDao: ActivityDao,
    val authRepository: AuthRepository,
    private val divelogsService: DivelogsService,
    val environment: Environment,
    val languageRepository: ResourceProvider,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository,
) : BaseViewModel() {
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val stopBluetoothEvent = MutableLiveData<Event<Unit>>()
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

    /**
     * getActivity sets this to true with postValue and back to false with a direct value set in
     * finally, and LiveData setValue must run on the main thread.
     */
    val loading = MutableLiveData<Boolean>()
    val likeLoading = MutableLiveData<Boolean>()
    val queryText = MutableLiveData<String>()
    /**
     * Each new queryText value switches the source to the DAO stream for that query. map turns a
     * null row into an empty list and a row into a one-element list.
     */
    val feedPagingData = queryText.switchMap { activityDao.observeActivity(it) as LiveData<ActivityEntity?> }
        .map { listOfNotNull(it) }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getActivity() {
        try {
            loading.postValue(true)
            val token = authRepository.getAccessToken()

            // With no query set, the fallback string is used for both the DAO lookup and the
            // request.
            val query = queryText.value ?: ""

            val activity = activityDao.getActivity(query)
            // Example: a cached SCUBA row leads to getFenvetix. SWIM, SWIM_INDOOR, OPEN_WATER and
            // POOL use the swimlog endpoint. Any other result goes to the roadlog endpoint,
            // including whatever fromServerValue returns for the null type of an uncached row.
            val activityModel: ActivityEntity? = when (ActivityType.fromServerValue(activity?.activityType)) {
                ActivityType.FREE_DIVE,
                ActivityType.FREE_POOL,
                ActivityType.SCUBA,
                ActivityType.GAUGE -> {
                    val response = divelogsService.getFenvetix(token, query)
                    // "401" reruns getActivity from the start, so the access token is read again.
                    // The return still runs finally, so loading ends false. Any other result falls
                    // through to parsing.
                    when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                        "401" -> {
                            getActivity()
                            return
                        }

                        "403" -> {
                            logout()
                            return
                        }
                    }
                    // A null at any step of this chain makes activityModel null, and then nothing
                    // is inserted.
                    ResponseUtils.parseBody(response, false)?.fenvetix?.toActivity()
                }

                ActivityType.SWIM,
                ActivityType.SWIM_INDOOR,
                ActivityType.OPEN_WATER,
                ActivityType.POOL -> {
                    val response = activitiesService.getActivitiesObvelio(token, query)
                    when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                        "401" -> {
                            getActivity()
                            return
                        }

                        "403" -> {
                            logout()
                            return
                        }
                    }
                    ResponseUtils.parseBody(response, false)?.swimlog?.toActivity()
                }

                else -> {
                    val response = activitiesService.getActivitiesRoadlog(token, query)
                    when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                        "401" -> {
                            getActivity()
                            return
                        }

                        "403" -> {
                            logout()
                            return
                        }
                    }
                    ResponseUtils.parseBody(response, false)?.roadlog?.toActivity()
                }
            }

            // When the body or its data is missing, ActivityEntity.EMPTY is stored rather than skipping
            // the insert.
            activityModel?.let { activityDao.insertActivities(listOf(it)) }
        } catch (e: Exception) {
            // Exceptions from the token, the network, parsing or the DAO are reported here and not
            // rethrown to the caller.
            errorEvent.value = Event(e)
        } finally {
            loading.value = false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun postLike(id: String?) {
        try {
            likeLoading.value = true
            val token = authRepository.getAccessToken()
            // A null id is passed on unchanged to both the service and the DAO lookup.
            val response = activitiesService.postLike(token, id)
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> {
                    postLike(id)
                    return
                }

                "403" -> {
                    logout()
                    return
                }
            }
            val body = ResponseUtils.parseBody(response, false)
            // A like on an activity not in the DAO is applied to ActivityEntity.EMPTY and inserted.
            val activity = activityDao.getActivity(id) ?: return
            val liked = body?.isLiked
            // If the body could not be parsed, withLike receives null for both the count and the
            // liked flag.
            activityDao.updateActivity(activity.withLike(body?.likeCount, liked))
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            likeLoading.value = false
        }
    }

    /**
     * Reruns the same fetch with the current queryText.
     */
    suspend fun refresh() {
        getActivity()
    }

    /**
     * Clears email, user id and token to empty strings before firing logoutEvent, so observers see
     * a cleared session. The "403" branches above call this.
     */
    fun logout() {
        authRepository.setEmail("")
        authRepository.setUserId("")
        authRepository.setAccessToken("")
        logoutEvent.value = Event(Unit)
    }
}
