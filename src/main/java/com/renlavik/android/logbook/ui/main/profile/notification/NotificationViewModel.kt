/*
 * Loads a user's notifications page by page from the notifications service, turns each raw item
 * into a Section with a photo, localized text, formatted time and icon, and exposes the results
 * and busy flags through LiveData. Calls to the service authenticate with the token from
 * authRepository. refresh() reloads from the first page and replaces the list. The cursor in
 * nextPageKey lets later calls append the next page. Deletion runs separately and only toggles
 * isDeleting or reports an error.
 */
package com.renlavik.android.logbook.ui.main.profile.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.Environment
import api.dto.NotificationListResponse
import app.api.NotificationsService
import app.api.ResourceProvider
import app.ble.Event
import app.datetime.formatTimestamp
import app.datetime.toTimestamp
import app.model.IndexedSection
import app.model.Section
import app.ui.listeners.BaseViewModel
import app.ui.profile.onLoadMoreCoroutine
import network.ResponseUtils
import com.renlavik.android.logbook.R
import kotlinx.coroutines.launch

internal class NotificationViewModel(
    val environment: Environment,
    val activityDao: ActivityDao,
    val authRepository: AuthRepository,
    private val languageRepository: ResourceProvider,
    private val notificationsService: NotificationsService
) : BaseViewModel() {

    val actionResult = MutableLiveData<Event<Unit>>()
    val messageResult = MutableLiveData<Event<String>>()
    val titleResult = MutableLiveData<Event<String>>()
    val bodyResult = MutableLiveData<Event<String>>()
    val linkResult = MutableLiveData<Event<String>>()
    val profileResult = MutableLiveData<Event<IndexedSection>>()
    /**
     * Receives any exception caught while deleting or loading.
     */
    val errorEvent = MutableLiveData<Event<Exception>>()

    val lastRefreshTime = MutableLiveData<Long>()
    val notifications = MutableLiveData<List<Section>>()
    /**
     * Holds the endCursor of the last loaded page; a non-rebuild load sends it as the cursor,
     * while a rebuild ignores it.
     */
    val nextPageKey = MutableLiveData<String>()
    val hasNextPage = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isDeleting = MutableLiveData<Boolean>()


    /**
     * Sets isDeleting, fetches a token and asks the service to delete; it does not remove the item
     * from notifications, and the finally block clears isDeleting whether or not the call failed.
     */
    internal suspend fun deleteNotification(notificationId: String) {
        try {
            isDeleting.postValue(true)
            val accessToken = authRepository.getAccessToken()
            notificationsService.deleteNotification(accessToken, notificationId)
        } catch (ex: Exception) {
            errorEvent.value = Event(ex)
        } finally {
            isDeleting.value = false
        }
    }

    /**
     * With rebuild true it requests from the start with a null cursor and replaces the list; with
     * false it requests the page after nextPageKey and appends it to the current list.
     */
    internal suspend fun loadNotifications(rebuild: Boolean) {
        try {
            isRefreshing.postValue(true)
            val accessToken = authRepository.getAccessToken()

            // Pages hold 20 items.
            val response =
                notificationsService.getNotifications(
                    accessToken,
                    if (rebuild) null else nextPageKey.value, 20
                )

            // A null result gives an empty new list, which clears the list on a rebuild and leaves
            // it unchanged on an append.
            val result: NotificationListResponse? = ResponseUtils.parseBody(response, false)

            val oldNotifications = notifications.value ?: emptyList()
            val newNotifications =
                result?.notifications?.map { item ->
                    val args = item.locArgs?.toTypedArray() ?: emptyArray<String>()
                    Section(
                        id = item.notificationId,
                        userId = item.userId,
                        type = item.notificationType,
                        photoUrl = when (item.notificationType) {
                            null -> ""
                            "LikeActivity" -> item.payload?.profileImagePath
                            "CommentActivity" -> item.payload?.profileImagePath
                            "LikeFenvetix" -> item.payload?.profileImagePath
                            "CommentFenvetix" -> item.payload?.profileImagePath
                            "ContactJoin" -> item.payload?.profileImagePath
                            "SystemEvent" -> item.payload?.badgeImageUrl
                            "PromoteEvent" -> item.payload?.badgeImageUrl
                            else -> ""
                        },
                        content =
                        if (item.notificationType == "ContactJoin" && args.size == 3) {
                            languageRepository.getFormattedString(
                                R.string.notification_body_contactjoin,
                                *args
                            )
                        } else if (item.notificationType == "LikeFenvetix" && args.size == 1) {
                            languageRepository.getFormattedString(
                                R.string.notification_body_likedivelog,
                                *args
                            )
                        } else if (item.notificationType == "LikeActivity" && args.size == 1) {
                            languageRepository.getFormattedString(
                                R.string.notification_body_likepost,
                                *args
                            )
                        } else if (item.notificationType == "CommentFenvetix" && args.size == 2) {
                            languageRepository.getFormattedString(
                                R.string.notification_body_commentdivelog,
                                *args
                            )
                        } else if (item.notificationType == "CommentActivity" && args.size == 2) {
                            languageRepository.getFormattedString(
                                R.string.notification_body_commentpost,
                                *args
                            )
                        } else if (item.notificationType == "SystemEvent" || item.notificationType == "PromoteEvent") {
                            // These types use the server's body text as is.
                            item.notificationBody
                        } else {
                            ""
                        },
                        time =
                        if (item.createDatetime != null)
                            formatTimestamp(item.createDatetime.toTimestamp())
                        else
                            null,
                        timestamp = if (item.createDatetime != null) item.createDatetime.toTimestamp() else 0L,
                        iconRes =
                        when (item.notificationType) {
                            "LikeActivity" -> R.drawable.ic_like_active
                            "LikeFenvetix" -> R.drawable.ic_like_active
                            "CommentActivity" -> R.drawable.ic_comment_gray
                            "CommentFenvetix" -> R.drawable.ic_comment_gray
                            else -> null
                        },
                        payload = item.payload
                    )
                } ?: emptyList()
            // The merged list is always built but only used when appending, e.g. 20 old plus 20
            // new items give 40.
            val mergedNotifications: MutableList<Section> = ArrayList()
            mergedNotifications.addAll(oldNotifications)
            mergedNotifications.addAll(newNotifications)
            notifications.value = if (rebuild) newNotifications else mergedNotifications
            // When result is null both values are posted as null, which clears the cursor.
            nextPageKey.postValue(result?.pageInfo?.endCursor)
            hasNextPage.postValue(result?.pageInfo?.hasNextPage)
            // Sync time is stored in seconds since the epoch
            if (rebuild)
                // Only a full reload updates the sync time, so paging does not move it.
                environment.lastSyncTime = (System.currentTimeMillis() / 1000L).toLong()
            // Marks everything read after each successful page load; if this call throws, the list
            // has already been updated and the error is still reported.
            notificationsService.postNotificationsReadAll(accessToken)
        } catch (ex: Exception) {
            errorEvent.value = Event(ex)
        } finally {
            // Runs on success and failure alike, so the refresh indicator always stops.
            isRefreshing.value = false
        }
    }

    suspend fun loadMore() {
        // Passes this view model to onLoadMoreCoroutine.
        onLoadMoreCoroutine(this)
    }

    fun delete(notificationId: String) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            deleteNotification(notificationId)
        }
    }

    fun refresh() {
        // Captures the previous sync time before loadNotifications overwrites lastSyncTime during
        // the rebuild.
        lastRefreshTime.value = environment.lastSyncTime
        viewModelScope.launch {
            loadNotifications(true)
        }
    }


}
