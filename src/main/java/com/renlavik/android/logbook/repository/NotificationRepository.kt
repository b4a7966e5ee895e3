package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.AnyResponseRxMapFunc
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.NotificationEndPoint
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.notification.NotificationUnreadCountResponse
import com.renlavik.android.logbook.model.dto.response.notification.NotificationWrapperResponse
import com.renlavik.android.logbook.repository.inDb.notification.NotificationBoundaryCallback
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import io.reactivex.Single
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    private val sharedPreferences: SharedPreferences,
    private val socialDb: SocialDb
) {

    // ****************************************************************************************
    // region Paged List

    /**
     * Background Executor for Room DB IO
     */
    private val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * API register notification token
     */
    fun registerToken(
        newToken: String, oldToken: String?,
        platform: String, service: String
    ): Single<Any?> =
        endpointProvider
            .notificationEndPoint
            .registerNotification(newToken, oldToken, platform, service)
            .subscribeOn(schedulerProvider.network())
            .map(AnyResponseRxMapFunc())

    /**
     * API Read ALL Notification
     */
    fun readAllNotification(): Single<Any?> =
        getNotificationEndPoint()
            .readAllNotifications()
            .subscribeOn(schedulerProvider.network())
            .map(AnyResponseRxMapFunc())

    /**
     * Retrieve the NotificationEndPoint from the [EndpointProvider]
     * @return the NotificationEndPoint
     */
    private fun getNotificationEndPoint(): NotificationEndPoint = endpointProvider.notificationEndPoint

    /**
     * Get Notification unread number by Preferences
     * @return Int Notification unread number
     */
    fun getUnreadCountByPref(): Int = sharedPreferences
        .getInt(KEY_NOTIFICATION_UNREAD_COUNT, 0)

    /**
     * Get Notification unread number by API
     * @return [ResultWrapper] of the unread count response
     */
    suspend fun getUnreadCount(): ResultWrapper<RxResponse<NotificationUnreadCountResponse>> =
        safeApiCall { endpointProvider.notificationEndPoint.getUnreadCount() }

    /**
     * Save notification unread count to Preferences
     * @param body NotificationUnreadCountResponse
     */
    fun saveUnreadCountToPref(body: NotificationUnreadCountResponse?) {
        // A null body leaves the stored count as it was.
        body?.let {
            sharedPreferences
                .edit()
                .putInt(KEY_NOTIFICATION_UNREAD_COUNT, it.unreadCount)
                .apply()
        }
    }

    /**
     * Get Notification List
     *
     * @param pageSize the size of a page.
     *
     * @return a [Listing] of [NotificationRelation]
     */
    fun getNotificationList(pageSize: Int): Listing<NotificationRelation> {

        val refreshTrigger = MutableLiveData<Unit?>()
        // Each value set on refreshTrigger starts a new refresh() call, and refreshState follows
        // the LiveData of the latest one.
        val refreshState = refreshTrigger.switchMap { refresh() }

        val endpoint = getNotificationEndPoint()

        val boundaryCallback = NotificationBoundaryCallback(
            webservice = endpoint,
            handleResponse = this::insertNotificationIntoDb,
            deleteOldNotifications = this::deleteOldNotifications,
            ioExecutor = ioExecutor,
            networkPageSize = DEFAULT_NETWORK_PAGE_SIZE,
            sharedPreferences = sharedPreferences
        )

        // Room serves the pages; the boundary callback only fetches from the network when the
        // local data runs out, with its own page size of 15, which is separate from pageSize.
        val livePageList =
            socialDb
                .notificationDao()
                .getNotification()
                .toLiveData(pageSize = pageSize, boundaryCallback = boundaryCallback)

        val networkState = boundaryCallback.networkState
        val retry: () -> Unit = {
            boundaryCallback.helper.retryAllFailed()
        }
        // Setting null is enough, because switchMap reacts to every set value, not to what the
        // value is.
        val refresh = {
            refreshTrigger.value = null
        }

        return Listing(
            pagedList = livePageList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = refresh,
            retry = retry
        )
    }

    /**
     * Helper method to refresh the DB from API after deleting old data and reset the [PageInfo]
     */
    private fun refresh(): LiveData<NetworkState> {

        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        // The paging cursor is reset before the first page is requested, so the boundary callback
        // starts again from the top instead of reusing the last stored end cursor.
        updatePageInfo(hasNextPage = true, lastEndCursor = null)

        getNotificationEndPoint()
            .getNotification(DEFAULT_NETWORK_PAGE_SIZE.toString())
            .enqueue(object : Callback<RxResponse<NotificationWrapperResponse>> {

                override fun onFailure(
                    call: Call<RxResponse<NotificationWrapperResponse>>,
                    t: Throwable
                ) {
                    // Retrofit delivers onFailure on the main thread, so setting value directly is
                    // allowed here.
                    networkState.value = NetworkState.error(t.message)
                }

                override fun onResponse(
                    call: Call<RxResponse<NotificationWrapperResponse>>,
                    response: Response<RxResponse<NotificationWrapperResponse>>
                ) {
                    if (!response.isSuccessful) {
                        networkState.value = NetworkState.error(response.message())
                        return
                    }
                    // The network callback runs on the main thread, so the database and preference
                    // work is moved onto the single IO executor. Refresh, insert and delete then
                    // run one at a time, so old rows are gone before pages from the boundary
                    // callback can be inserted again.
                    ioExecutor.execute {
                        // Only notification rows are cleared here; payload rows stay until
                        // deleteOldNotifications or deleteNotificationInDb removes them.
                        socialDb.runInTransaction { socialDb.notificationDao().deleteNotifications() }
                        // A body-less response still clears the table and reports LOADED, but the
                        // page info keeps the reset values written before the request.
                        response.body()?.response?.let {
                            updatePageInfo(it.pageInfo?.hasNextPage() ?: false, it.pageInfo?.lastEndCursor)
                        }
                        // Both the success and error handlers are empty, so a failed mark-as-read
                        // is dropped and does not affect the refresh state.
                        readAllNotification().subscribe({ }, { })
                        // postValue is used because this runs on the executor thread, not the main
                        // thread.
                        networkState.postValue(NetworkState.LOADED)
                    }
                }
            })

        return networkState
    }

    /**
     *  Helper method to insert Notifications to DB.
     *
     *  @param body NotificationWrapperResponse
     */
    private fun insertNotificationIntoDb(body: NotificationWrapperResponse?) {
        body?.notifications?.let {
            ioExecutor.execute {
                // All notifications and payloads of one response go in a single transaction, so an
                // observer never sees a notification without its payload.
                socialDb.runInTransaction {
                    it.forEach { notification ->
                        socialDb.notificationDao().insert(NotificationEntity.newInstance(notification))
                        socialDb.payLoadDao().insert(
                            PayLoadEntity.newInstance(
                                notification.notificationId,
                                notification.payLoad
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     *  Helper method to delete all the Notifications and PayLoad from DB.
     */
    private fun deleteOldNotifications() {
        // Both tables are cleared in one transaction, so no payload is left behind after its
        // notification is deleted.
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.notificationDao().deleteNotifications()
                socialDb.payLoadDao().deletePayLoads()
            }
        }
    }

    /**
     *  Delete Notification
     *
     *  @param notificationId String
     *  @return Response
     */
    suspend fun deleteNotification(notificationId: String): ResultWrapper<RxResponse<NotificationWrapperResponse>> =
        safeApiCall {
            // Only the server copy is removed here; deleteNotificationInDb must be called to clear
            // the local rows.
            getNotificationEndPoint().deleteNotification(notificationId)
        }

    /**
     *  Delete specific notification and its PayLoad
     *  @param notificationId Delete Notification ID
     */
    fun deleteNotificationInDb(notificationId: String) {
        // The notification and its payload are deleted together, using the same id for both
        // tables.
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.notificationDao().deleteNotification(notificationId)
                socialDb.payLoadDao().deletePayLoad(notificationId)
            }
        }
    }

    /**
     * Update [PageInfo] object's state in SharedPreferences
     *
     * @param hasNextPage a [Boolean] indicating if there is next page to load
     * @param lastEndCursor a [String] cursor marking the end of the last loaded page
     */
    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // These are two separate apply() calls, so for a short time the flag and the cursor may
        // not match.
        sharedPreferences
            .edit()
            .putBoolean("key.notification.has.next.page", hasNextPage)
            .apply()
        sharedPreferences
            .edit()
            .putString("key.notification.last.end.cursor", lastEndCursor)
            .apply()
    }
    //endregion

    companion object {
        /**
         * This key is public so other code can read the same stored unread count;
         * getUnreadCountByPref returns 0 when nothing has been saved.
         */
        const val KEY_NOTIFICATION_UNREAD_COUNT = "key.notification.unread.count"
        private const val DEFAULT_NETWORK_PAGE_SIZE = 15
    }
}
