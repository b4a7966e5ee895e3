/*
 * Backs a user profile screen: a user id placed in userIdSource drives LiveData for the stored
 * user, an own-profile flag, certification lists, filter labels and a paged activity feed, while
 * suspend methods fetch from the network and write results to the DAOs or to LiveData. Each fetch
 * method sends the bearer token, passes the response to CertificationFetcher.fetch, then parses
 * the body and stores it, and the derived LiveData pick up the DAO changes. A fetch result of
 * "401" repeats the same call and "403" runs logout. Each method toggles its own loading flag in
 * try/finally, and all but getCertifications report exceptions through errorEvent. userIdSource
 * should be set before the fetch methods run, because they read its current value.
 */
package com.renlavik.android.logbook.ui.main.profile.user

import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.R
import app.api.AuthRepository
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.CertificationDao
import app.api.Environment
import app.api.FeedRepository
import app.api.MetadataService
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import mapper.mapToBasicUserSettingsList
import app.auth.mapToSettings
import app.profile.user.resolveTitle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.background.ConnectionSpecUtils
import app.ble.Event
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import app.device.ui.DepthFormatter
import app.feed.withLike
import app.dive.entity.ActivityEntity
import app.dive.entity.User
import app.dive.entity.CertificationEntity
import app.model.FeedEvent
import app.model.LoadOptions
import app.model.PhotosArgs
import app.model.StatusMessage
import app.profile.user.UserStatisticsState
import app.profile.user.formatDiveTime
import app.profile.user.temperatureUnitLabel
import app.activitydetail.formatTemperature
import app.model.TitleSubtitle
import app.ui.listeners.BaseViewModel
import api.dto.UserStats
import api.dto.UserWrapper
import api.dto.CertificationListResponse
import api.dto.LikeResponse
import api.dto.UserFeed
import model.types.ActivityType
import model.types.LengthUnit
import model.types.PostPrivacy
import network.ResponseUtils
import java.util.concurrent.TimeUnit

/**
 * The constructor only stores dependencies; deviceRepository is taken as a parameter but is not
 * kept as a property.
 */
class UserViewModel(
    private val userDao: UserDao,
    private val activityDao: ActivityDao,
    val environment: Environment,
    val usersService: UserApi,
    private val feedsService: FeedRepository,
    val authRepository: AuthRepository,
    private val metadataService: MetadataService,
    private val certificationDao: CertificationDao,
    private val activitiesService: ActivitiesService,
    val languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * One-shot signals for the screen, each wrapped in Event; only errorEvent and logoutEvent are
     * set in this class.
     */
    val feedbackEvent = MutableLiveData<Event<TitleSubtitle>>()
    val activityEditEvent = MutableLiveData<Event<String>>()
    val photosEvent = MutableLiveData<Event<PhotosArgs>>()
    val activityDetailEvent = MutableLiveData<Event<String>>()
    val activityShareEvent = MutableLiveData<Event<String>>()
    val activityCommentEvent = MutableLiveData<Event<String>>()
    val privacyOptionsEvent = MutableLiveData<Event<List<LoadOptions>>>()
    val activityTypeOptionsEvent = MutableLiveData<Event<List<StatusMessage>>>()
    val feedActionsEvent = MutableLiveData<Event<List<FeedEvent>>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    val userIdSource = MutableLiveData<String>()
    /**
     * A null id is replaced by the "-1" literal before the lookup, so observeUser always gets a
     * non-null key; switchMap drops the previous user's source whenever the id changes.
     */
    val user = userIdSource.switchMap { userDao.observeUser(it ?: "-1") as LiveData<User?> }
    /**
     * The id is compared with the signed-in id only when userIdSource emits, so a later change to
     * the stored id is not seen until the next emission.
     */
    val isOwnUser = userIdSource.map { it == authRepository.getUserId() }
    val certifications = certificationDao.getAll() as LiveData<List<CertificationEntity>?>
    val profileImageUrl = user.map { it?.profileImagePath ?: "" }
    val userName = user.map { it?.userName ?: "" }

    /**
     * Recomputed when either the user or the certification list changes, because the inner map
     * observes certifications for the current user.
     */
    val userActivityTypes = user.switchMap { user ->
        certifications.map { user?.resolveTitle(it) }
    }

    val userStatistics = MutableLiveData<UserStatisticsState>()
    val bio = user.map { it?.about ?: "" }

    /**
     * showHeader reads userIdSource.value at each emission rather than isOwnUser, and at most 5
     * entries are requested.
     */
    val userCertificationTypes = user.switchMap { user ->
        certifications.map { user?.mapToBasicUserSettingsList(0, false, false, showHeader = userIdSource.value == authRepository.getUserId(), certifications = it, maxCount = 5) }
    }

    val selectedActivityFilter = MutableLiveData(PostPrivacy.ALL)
    val selectedFilterLabel = selectedActivityFilter.map {
        // ALL has a fixed "all posts" label; any other filter uses its own displayStringRes.
        if (it == PostPrivacy.ALL) languageRepository.getString(R.string.lbl_common_all_posts) else languageRepository.getString(it.displayStringRes)
    }

    val selectedActivityTypes = MutableLiveData(ActivityType.filterableTypes())
    /**
     * Branches are tried in order: if every filterable type is selected, the label is "all
     * sports"; with 3 of them selected it is the plural string for 3; with one, that type's name;
     * and when the selection is null or empty, the default label.
     */
    val selectedActivityTypesLabel = selectedActivityTypes.map { selectedActivityType ->
        val allSelected = ActivityType.filterableTypes().all { selectedActivityType?.contains(it) == true }
        val count = selectedActivityType?.size ?: 0
        val firstType = selectedActivityType?.firstOrNull()
        when {
            allSelected -> languageRepository.getString(R.string.lbl_common_all_sports)
            firstType != null && count > 1 -> languageRepository.getQuantityString(R.plurals.lbl_common_no_of_sport, count, count.toString())
            firstType != null -> languageRepository.getString(firstType.displayStringRes)
            else -> languageRepository.getString(R.string.lbl_common_default)
        }
    }

    val feedActivityIds = MutableLiveData<List<String>>()
    /**
     * Sorting by position in ids keeps server order whatever order the DAO returns; for example,
     * ids [b, a] with rows [a, b] gives [b, a].
     */
    val feedActivities = feedActivityIds.switchMap { ids ->
        (activityDao.observeActivities(ids) as LiveData<List<ActivityEntity>?>).map { list -> list?.sortedBy { ids.indexOf(it.activityId) } }
    }

    /**
     * Paging state from the last feed page; nextCursor is only read when getFeedsUsers is called
     * without reload.
     */
    val nextCursor = MutableLiveData<String?>()
    val hasNextPage = MutableLiveData<Boolean>()
    /**
     * Each flag is set true at the start of its matching fetch method and false in that method's
     * finally block.
     */
    val certificationsLoading = MutableLiveData<Boolean>()
    val usersLoading = MutableLiveData<Boolean>()
    val statisticsLoading = MutableLiveData<Boolean>()
    val feedsLoading = MutableLiveData<Boolean>()
    val likeLoading = MutableLiveData<Boolean>()
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val editUserEvent = MutableLiveData<Event<Unit>>()
    val certificationsEvent = MutableLiveData<Event<String>>()
    val certificationDetailEvent = MutableLiveData<Event<String>>()

    /**
     * Sends the stored client version with the request, and on success saves the returned
     * certifications and stores the current time as the new version.
     */
    suspend fun getCertifications() {
        try {
            certificationsLoading.value = true
            val refreshToken = authRepository.getBearerToken()
            val clientVersion = environment.getCertificationsClientVersion()

            val response = metadataService.getCertifications(refreshToken, clientVersion)
            val shouldRetry = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            // On "401" the whole call runs again with a new token read from authRepository, and
            // this invocation stops.
            if (shouldRetry == "401") {
                getCertifications()
                return
            }
            if (shouldRetry == "403") {
                logout()
                return
            }

            val certificationResponse: CertificationListResponse? = ResponseUtils.parseBody(response, false)

            // A missing body or list inserts an empty list.
            val certifications = certificationResponse?.certifications ?: emptyList()

            certificationDao.insert(certifications)
            // The version is whole seconds since the epoch as a string; for example, 12,345,678 ms
            // becomes "12345".
            environment.setCertificationsClientVersion(
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
            )
        } catch (e: Exception) {
            // Failures here are not reported
        } finally {
            certificationsLoading.value = false
        }
    }

    /**
     * reload starts again from the first page by sending a null cursor; otherwise it continues
     * from nextCursor. Each request asks for 20 items, filtered by post type and by the sport
     * types joined with commas, for example "X,Y".
     */
    suspend fun getFeedsUsers(reload: Boolean) {
        try {
            feedsLoading.postValue(true)
            val type = selectedActivityFilter.value?.serverValue
            val sportType = selectedActivityTypes.value?.joinToString(",") { it.serverValue }
            val refreshToken = authRepository.getBearerToken()
            val user = userIdSource.value ?: ""
            val response = feedsService.getFeedsUsers(refreshToken, user, if (reload) null else nextCursor.value, 20, type, sportType)
            val shouldRetry = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            if (shouldRetry == "401") {
                getFeedsUsers(reload)
                return
            }
            if (shouldRetry == "403") {
                logout()
                return
            }
            val parsed: UserFeed? = ResponseUtils.parseBody(response, false)
            val fetchedActivities = parsed?.activities ?: emptyList()
            activityDao.insertActivities(fetchedActivities)
            // The activity ids drive feedActivities through feedActivityIds.
            val activityIds = parsed?.activities?.map { it.activityId } ?: emptyList()
            // Reload replaces the ids, and paging appends them; for example, [1, 2] plus a page of
            // [3] gives [1, 2, 3]. Either way, feedActivities re-observes the DAO for the new
            // list.
            feedActivityIds.value = if (reload) activityIds else (feedActivityIds.value ?: emptyList()) + activityIds
            // These are posted rather than set, so the values apply on the main thread later.
            nextCursor.postValue(parsed?.pageInfo?.endCursor)
            hasNextPage.postValue(parsed?.pageInfo?.hasNextPage)
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            feedsLoading.value = false
        }
    }

    /**
     * Fetches the profile for the current userIdSource value, or an empty id if none is set.
     */
    suspend fun getUsers() {
        try {
            usersLoading.value = true
            val refreshToken = authRepository.getBearerToken()
            val searchUser = userIdSource.value ?: ""
            val response = usersService.getUsers(refreshToken, searchUser)
            val shouldRetry = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            if (shouldRetry == "401") {
                getUsers()
                return
            }
            if (shouldRetry == "403") {
                logout()
                return
            }
            val parsed: UserWrapper? = ResponseUtils.parseBody(response, false)
            // With no parsed user, User.EMPTY is saved instead.
            userDao.saveUser(parsed?.user?.mapToSettings() ?: User.EMPTY)
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            usersLoading.value = false
        }
    }

    /**
     * Builds one UserStatisticsState from the response: each missing field falls back to "0", or
     * "0h0m" for durations. Unit labels are computed even when the value is absent.
     */
    suspend fun getUsersStatistics() {
        try {
            statisticsLoading.value = true
            val refreshToken = authRepository.getBearerToken()
            val searchUser = userIdSource.value ?: ""
            val response = usersService.getUsersStatistics(refreshToken, searchUser)
            val shouldRetry = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            if (shouldRetry == "401") {
                getUsersStatistics()
                return
            }
            if (shouldRetry == "403") {
                logout()
                return
            }
            val stats: UserStats? = ResponseUtils.parseBody(response, false)
            // Temperatures and durations arrive as text and go through
            // ConnectionSpecUtils.parseFloat before formatting; depths pass LengthUnit.FEET to
            // DepthFormatter.
            userStatistics.value = UserStatisticsState(
                maxDepth = stats?.maxDepth?.let { DepthFormatter.formatLengthText(it, environment, LengthUnit.FEET) } ?: "0",
                maxDepthUnit = DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET),
                minTemp = stats?.minTemperature?.let { formatTemperature(ConnectionSpecUtils.parseFloat(it), environment) } ?: "0",
                minTempUnit = temperatureUnitLabel(environment),
                diveTime = stats?.diveTime?.let { formatDiveTime(ConnectionSpecUtils.parseFloat(it)) } ?: "0h0m",
                totalDives = stats?.fenvetixCount ?: "0",
                totalScubaSummaries = stats?.scubaSummaryCount ?: "0",
                totalFreediveModes = stats?.freediveModeCount ?: "0",
                scubaMaxDepth = stats?.scubaMaxDepth?.let { DepthFormatter.formatLengthText(it, environment, LengthUnit.FEET) } ?: "0",
                scubaMaxDepthUnit = DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET),
                scubaMinTemp = stats?.scubaMinTemperature?.let { formatTemperature(ConnectionSpecUtils.parseFloat(it), environment) } ?: "0",
                scubaMinTempUnit = temperatureUnitLabel(environment),
                scubaDiveTime = stats?.scubaDiveTime?.let { formatDiveTime(ConnectionSpecUtils.parseFloat(it)) } ?: "0h0m",
                freeDiveMaxDepth = stats?.freeMaxDepth?.let { DepthFormatter.formatLengthText(it, environment, LengthUnit.FEET) } ?: "0",
                freeDiveMaxDepthUnit = DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET),
                freeDiveMinTemp = stats?.freeMinTemperature?.let { formatTemperature(ConnectionSpecUtils.parseFloat(it), environment) } ?: "0",
                freeDiveMinTempUnit = temperatureUnitLabel(environment),
                freeDiveTime = stats?.freeDiveTime?.let { formatDiveTime(ConnectionSpecUtils.parseFloat(it)) } ?: "0h0m"
            )
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            statisticsLoading.value = false
        }
    }

    /**
     * Sends the like for activity id and then updates the cached activity with the like count and
     * state the server returns.
     */
    suspend fun postLike(id: String) {
        try {
            likeLoading.value = true
            val refreshToken = authRepository.getBearerToken()
            val response = activitiesService.postLike(refreshToken, id)
            val shouldRetry = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            if (shouldRetry == "401") {
                postLike(id)
                return
            }
            if (shouldRetry == "403") {
                logout()
                return
            }
            val parsed: LikeResponse? = ResponseUtils.parseBody(response, false)
            // If the activity is not stored locally, nothing is updated, and finally still clears
            // likeLoading.
            val activity = activityDao.getActivity(id) ?: return
            activityDao.updateActivity(activity.withLike(parsed?.likeCount, parsed?.isLiked))
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            likeLoading.value = false
        }
    }

    /**
     * Clears the access token, user id and email by writing empty strings, then fires logoutEvent.
     * It is run by every fetch method when the result is "403".
     */
    fun logout() {
        authRepository.run {
            setAccessToken("")
            setUserId("")
            setEmail("")
        }
        // Uses value rather than postValue, so this must run on the main thread, as LiveData
        // requires for setValue.
        logoutEvent.value = Event(Unit)
    }
}
