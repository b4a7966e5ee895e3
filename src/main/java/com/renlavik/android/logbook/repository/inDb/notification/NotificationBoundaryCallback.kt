/*
 * Keeps a local notification table filled from the backend as the paged list reaches its edges. An
 * empty list, or any front-item load while initialLoad is true, requests the first page. Reaching
 * the end requests the page after the cursor stored in SharedPreferences, but only while the
 * stored has-next flag allows it. Each request runs through PagingRequestHelper, whose status
 * feeds networkState. A response with a body saves the cursor and flag, clears old notifications
 * on the first success only, then hands the page to handleResponse on the I/O executor.
 */
package com.renlavik.android.logbook.repository.inDb.notification

import android.content.SharedPreferences

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.NotificationEndPoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.model.dto.response.notification.NotificationWrapperResponse
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.paging.createStatusLiveData

import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationBoundaryCallback(
    private val webservice: NotificationEndPoint,
    private val handleResponse: (NotificationWrapperResponse) -> Unit,
    private val ioExecutor: Executor,
    private val networkPageSize: Int,
    private val sharedPreferences: SharedPreferences,
    private val deleteOldNotifications: () -> Unit
) : PagedList.BoundaryCallback<NotificationRelation>() {

    /**
     * Stays true until the first response with a body arrives. While true, each front-item load
     * asks for a fresh first page, and that first success clears the old rows.
     */
    var initialLoad = true

    companion object {
        /**
         * Both keys live in SharedPreferences, so a later instance of this callback resumes paging
         * from the cursor an earlier one stored.
         */
        const val KEY_NOTIFICATION_LAST_END_CURSOR =
            "key.notification.last.end.cursor"
        const val KEY_NOTIFICATION_HAS_NEXT_PAGE = "key.notification.has.next.page"
    }

    /**
     * Every path that runs a request ends by calling recordSuccess or recordFailure on the
     * callback the helper hands out.
     */
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    @MainThread
    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            // Passing no cursor asks for the first page of networkPageSize items.
            val call = webservice.getNotification(networkPageSize.toString())
            call.enqueue(createWebserviceCallback(it))
        }
    }

    /**
     * Loads the next page from the last stored cursor while the backend reports more pages.
     */
    @MainThread
    override fun onItemAtEndLoaded(itemAtEnd: NotificationRelation) {
        // The default of true lets a fresh install with no stored flag still ask for the next
        // page. Once a response reports no next page, end loads stop until a later response stores
        // true again.
        if (sharedPreferences.getBoolean(KEY_NOTIFICATION_HAS_NEXT_PAGE, true)) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                val call = webservice.getNotification(
                    networkPageSize.toString(),
                    sharedPreferences.getString(KEY_NOTIFICATION_LAST_END_CURSOR, null)
                )
                call.enqueue(createWebserviceCallback(it))
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: NotificationRelation) {
        // on the first load, refresh from the backend even though the DB has items
        if (initialLoad)
            // This uses the INITIAL request type, so it does nothing while a first-page request is
            // already running.
            onZeroItemsLoaded()
    }

    /**
     * Create callback for webservice request
     */
    private fun createWebserviceCallback(it: PagingRequestHelper.Request.Callback):
            Callback<RxResponse<NotificationWrapperResponse>> {
        return object :
            Callback<RxResponse<NotificationWrapperResponse>> {
            override fun onFailure(
                call: Call<RxResponse<NotificationWrapperResponse>>,
                t: Throwable
            ) {
                it.recordFailure(t)
            }

            override fun onResponse(
                call: Call<RxResponse<NotificationWrapperResponse>>,
                response: Response<RxResponse<NotificationWrapperResponse>>
            ) {
                // A null body or inner response calls recordFailure, so the helper is told this
                // request ended.
                if (response.body()?.response != null) {
                    // Page info is saved before the insert, so an end load triggered by the new
                    // rows reads the new cursor.
                    updatePageInfo(
                        response.body()?.response!!.pageInfo.hasNextPage(),
                        response.body()?.response!!.pageInfo.lastEndCursor
                    )
                    if (initialLoad) {
                        // For example, a table holding rows from an earlier session is emptied
                        // here. The fresh first page then replaces them, and later pages append.
                        deleteOldNotifications.invoke()
                        initialLoad = false
                    }
                    insertItemsIntoDb(response.body()?.response!!, it)
                } else {
                    // Retrofit gives a null body for non-2xx codes, so an HTTP 500 ends here with
                    // its code in the message.
                    it.recordFailure(Throwable("Notification request returned HTTP ${response.code()} without a response"))
                }
            }

        }
    }

    /**
     * Handle insert list items into DB
     */
    private fun insertItemsIntoDb(
        response: NotificationWrapperResponse,
        it: PagingRequestHelper.Request.Callback
    ) {
        // Retrofit on Android delivers callbacks on the main thread, so the write moves to
        // ioExecutor. Success is recorded only after handleResponse returns, so the helper reports
        // loading until the rows are stored.
        ioExecutor.execute {
            handleResponse(response)
            it.recordSuccess()
        }
    }

    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // The flag and the cursor are written in two separate edits, each applied asynchronously.
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_HAS_NEXT_PAGE, hasNextPage).apply()
        sharedPreferences.edit().putString(KEY_NOTIFICATION_LAST_END_CURSOR, lastEndCursor).apply()
    }
}
