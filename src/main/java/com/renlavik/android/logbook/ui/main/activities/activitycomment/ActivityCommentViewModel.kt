/*
 * Backs a screen that shows one activity with its comments, driven by the id placed in
 * activityIdInput. Display fields are derived from the locally stored activity, so the suspend
 * loaders and actions change the screen only by writing results back through activityDao or by
 * setting the comment LiveData. Every request goes through CertificationFetcher.fetch: "401"
 * repeats the same method, "403" clears stored credentials and emits logoutEvent, and any other
 * result is parsed. Each loader sets a loading flag first and clears it in finally, and
 * activityIdInput must hold a value before any of them runs, since they read it at call time.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.dto.CommentItem
import api.dto.CommentItem.Comment
import api.dto.FenvetixDetail
import api.dto.LikeResponse
import api.dto.RoadlogActivity
import api.dto.SwimlogActivity
import androidx.lifecycle.LiveData
import app.dive.entity.ActivityEntity
import app.dive.entity.User
import app.feed.toActivity
import app.feed.withLike
import app.ui.listeners.BaseViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.CommentsService
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import app.device.DeviceRepository
import app.ble.Event
import app.model.FeedEvent
import app.model.TitleSubtitle
import kotlinx.coroutines.launch
import model.types.ActivityType
import activitycomment.onLoadMoreCoroutine
import network.ResponseUtils
import app.device.ui.CertificationFetcher

class ActivityCommentViewModel(
    private val userDao: UserDao,
    private val usersService: UserApi,
    private val activityDao: ActivityDao,
    private val authRepository: AuthRepository,
    private val commentsService: CommentsService,
    private val divelogsService: DivelogsService,
    private val activitiesService: ActivitiesService,
    private val languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    private val environment: Environment
) : BaseViewModel() {

    val activityIdInput = MutableLiveData<String>()
    /**
     * switchMap drops the previous DAO observation and subscribes anew whenever the id changes; a
     * null id is looked up as "".
     */
    val activityEntity = activityIdInput.switchMap { activityId ->
        activityDao.observeActivity(activityId ?: "") as LiveData<ActivityEntity?>
    }
    /**
     * The signed-in user's id is read once, when the view model is built, so this keeps observing
     * that user even if the stored id changes later.
     */
    val userProfile = (userDao.observeUser(authRepository.getUserId()) as LiveData<User?>).map {
        it?.profileImagePath
    }
    /**
     * Holds the author's user name.
     */
    val pelsaLinName = activityEntity.map {
        it?.user?.userName
    }
    /**
     * Holds the activity's datetime, despite the field name.
     */
    val pelsaLinAddress = activityEntity.map {
        it?.activityDatetime
    }
    /**
     * Holds the point-of-interest name of the activity.
     */
    val ratingLiveData = activityEntity.map {
        it?.poi?.poiName
    }
    val imageLiveData = activityEntity.map {
        it?.user?.profileImagePath
    }
    /**
     * The signed-in id is read again on each emission and compared with the author's id.
     */
    val isOwnActivity = activityEntity.map {
        it?.user?.userId == authRepository.getUserId()
    }
    val sharedLiveData = activityEntity.map {
        it?.isLiked
    }

    val errorEvent = MutableLiveData<Event<Exception>>()
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val commentPostedEvent = MutableLiveData<Event<Unit>>()
    val errorMessageEvent = MutableLiveData<Event<String>>()
    val fenvetixEvent = MutableLiveData<Event<TitleSubtitle>>()
    val toastEvent = MutableLiveData<Event<String>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val divelogsResult = MutableLiveData<Event<List<FeedEvent>>>()

    /**
     * Accumulates pages of comments; pagingToken keeps the server's endCursor for the next page,
     * and hasMoreComments keeps its hasNextPage flag.
     */
    val comments = MutableLiveData<List<Comment>>()
    val commentText = MutableLiveData<String>()
    val pagingToken = MutableLiveData<String>()
    val hasMoreComments = MutableLiveData<Boolean>()
    val fenvetixLoading = MutableLiveData<Boolean>()
    val commentsLoading = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData<Boolean>()
    val likeLoading = MutableLiveData<Boolean>()
    /** The activity's notes, shown under its author. */
    val notesText = activityEntity.map {
        it?.notes
    }
    /** The like button shows for every activity. */
    val likeVisible = MutableLiveData(true)
    /** The send button works while no comment is being saved. */
    val optionsEnabled = isSaving.map { it != true }

    // True while either the activity or its comments are loading
    val isLoading = fenvetixLoading.switchMap { getFenvetixLoading ->
        commentsLoading.map { getCommentsLoading ->
            getFenvetixLoading || getCommentsLoading
        }
    }

    /**
     * Fetches the activity from the endpoint that matches its stored type and writes the parsed
     * result into the DAO, which refreshes activityEntity.
     */
    suspend fun getActivity() {
        try {
            fenvetixLoading.postValue(true)

            val username = authRepository.getBearerToken()
            val activityId = activityIdInput.value ?: ""

            // The type comes from the cached record, so the activity must already be stored
            // locally for the right endpoint to be picked.
            val activityType = activityDao.getActivity(activityId)?.activityType.run {
                ActivityType.fromServerValue(this)
            }

            // Dive types use the divelogs endpoint and swim types use the swim endpoint; every
            // other type, unrecognised ones included, falls to the roadlog endpoint.
            val fenvetixResponse = when(activityType) {
                ActivityType.FREE_DIVE, ActivityType.FREE_POOL, ActivityType.SCUBA, ActivityType.GAUGE ->
                    divelogsService.getFenvetix(username, activityId)
                ActivityType.SWIM, ActivityType.SWIM_INDOOR, ActivityType.OPEN_WATER, ActivityType.POOL ->
                    activitiesService.getActivitiesObvelio(username, activityId)
                else -> activitiesService.getActivitiesRoadlog(username, activityId)
            }

            when (CertificationFetcher.fetch(fenvetixResponse, usersService, authRepository, username)) {
                "401" -> getActivity()
                "403" -> logout()
                else -> {
                    // Each cast must mirror the grouping above, because the response's body type
                    // depends on the endpoint that was called.
                    val activity = when(activityType) {
                        ActivityType.FREE_DIVE, ActivityType.FREE_POOL, ActivityType.SCUBA, ActivityType.GAUGE ->
                            ResponseUtils.parseBody(fenvetixResponse as retrofit2.Response<api.response.ApiResponse<FenvetixDetail>>, false)?.fenvetix?.toActivity()
                        ActivityType.SWIM, ActivityType.SWIM_INDOOR, ActivityType.OPEN_WATER, ActivityType.POOL ->
                            ResponseUtils.parseBody(fenvetixResponse as retrofit2.Response<api.response.ApiResponse<SwimlogActivity>>, false)?.swimlog?.toActivity()
                        else -> ResponseUtils.parseBody(fenvetixResponse as retrofit2.Response<api.response.ApiResponse<RoadlogActivity>>, false)?.roadlog?.toActivity()
                    }
                    // A missing or unparsable body writes nothing.
                    activity?.let { activityDao.insertActivities(listOf(it)) }
                }
            }
        } catch (exception: Exception) {
            // Assigning value, unlike postValue, must run on the main thread; the coroutines
            // launched through viewModelScope run there.
            errorEvent.value = Event(exception)
        } finally {
            fenvetixLoading.value = false
        }
    }

    /**
     * With fetchNew true, the first page is requested with a null cursor and replaces the list;
     * with false, the next page is requested from pagingToken and appended.
     */
    suspend fun getComments(fetchNew: Boolean) {
        try {
            commentsLoading.postValue(true)

            val username = authRepository.getBearerToken()
            val activityId = activityIdInput.value ?: ""
            val endCursor = if (fetchNew) null else pagingToken.value

            // Pages hold at most 20 comments.
            val commentResponse = commentsService.getComments(username, activityId, endCursor, 20)

            when (CertificationFetcher.fetch(commentResponse, usersService, authRepository, username)) {
                "401" -> getComments(fetchNew || fetchNew)
                "403" -> logout()
                else -> {
                    val obvelio: CommentItem? = ResponseUtils.parseBody(commentResponse, false)
                    val oldComments = comments.value ?: emptyList()
                    val newComments = obvelio?.comments ?: emptyList()

                    val allComments = mutableListOf<Comment>().apply {
                        addAll(oldComments)
                        addAll(newComments)
                    }

                    // For example, 20 loaded comments plus a further page of 20 give 40 when
                    // appending; a refresh of 5 comments leaves just those 5.
                    comments.value = if (fetchNew) newComments else allComments
                    // When pageInfo is missing, both the token and the flag become null, so
                    // loadMoreComments stops asking for pages.
                    pagingToken.value = obvelio?.pageInfo?.endCursor
                    hasMoreComments.value = obvelio?.pageInfo?.hasNextPage
                }
            }
        } catch (exception: Exception) {
            errorEvent.value = Event(exception)
        } finally {
            commentsLoading.value = false
        }
    }

    /**
     * Sends commentText as a new comment, bumps the local comment count, clears the input and
     * reloads the first page.
     */
    suspend fun postComments() {
        try {
            val strComment = commentText.value ?: ""
            // A blank input such as "  " returns before isSaving is set, though finally still
            // writes false.
            if (strComment.isBlank()) return
            isSaving.value = true
            val username = authRepository.getBearerToken()
            val activityId = activityIdInput.value ?: ""

            val commentResponse = commentsService.postComments(username, activityId, strComment)

            when (CertificationFetcher.fetch(commentResponse, usersService, authRepository, username)) {
                "401" -> postComments()
                "403" -> logout()
                else -> {
                    ResponseUtils.checkResponse(commentResponse, true)
                    val activity = activityEntity.value
                    if (activity != null) {
                        // A missing count counts as 0, so null becomes 1 and 4 becomes 5; the
                        // screen updates through the DAO without refetching the activity.
                        val commentsCount = activity.commentCount ?: 0
                        activityDao.updateActivity(activity.copy(commentCount = commentsCount + 1))
                    }
                    commentText.postValue("")
                    // Reloading from the first page replaces the list, so the new comment appears
                    // in place.
                    getComments(true)
                }
            }
        } catch (exception: Exception) {
            errorEvent.value = Event(exception)
        } finally {
            isSaving.value = false
        }
    }

    /**
     * Sends a like and stores the server's returned count and liked state on the local activity.
     */
    suspend fun postLike() {
        try {
            likeLoading.value = true
            val username = authRepository.getBearerToken()
            val activityId = activityIdInput.value ?: ""
            val likeResponse = activitiesService.postLike(username, activityId)

            when (CertificationFetcher.fetch(likeResponse, usersService, authRepository, username)) {
                "401" -> postLike()
                "403" -> logout()
                else -> {
                    val like: LikeResponse? = ResponseUtils.parseBody(likeResponse, false)
                    // When no activity is loaded, the like is still sent, but nothing is stored.
                    val activity = activityEntity.value ?: return
                    activityDao.updateActivity(activity.withLike(like?.likeCount, like?.isLiked))
                }
            }
        } catch (exception: Exception) {
            errorEvent.value = Event(exception)
        } finally {
            likeLoading.value = false
        }
    }

    /**
     * Clears the stored user id, token and email with empty strings, then signals the screen to
     * leave.
     */
    private fun logout() {
        authRepository.setUserId("")
        authRepository.setAccessToken("")
        authRepository.setEmail("")
        logoutEvent.value = Event(Unit)
    }

    fun loadMoreComments() {
        // The list's scroll listener calls this on every step at the bottom: ask only while the
        // server said another page follows and no load runs.
        if (hasMoreComments.value != true || commentsLoading.value == true) return
        // Setting the flag here, before the coroutine starts, makes a second scroll callback
        // return at the guard above.
        commentsLoading.value = true
        viewModelScope.launch { onLoadMoreCoroutine(this@ActivityCommentViewModel) }
    }

    /**
     * Both loads run as separate coroutines, side by side; each one clears only its own flag, and
     * isLoading combines the two flags.
     */
    fun refresh() {
        viewModelScope.launch { getActivity() }
        viewModelScope.launch { getComments(true) }
    }

}
