/*
 * Pages one user's feed from the web service into the database for a paged list of FeedRelation
 * rows, sending userId on every request. The first page is requested when the list is empty or its
 * front item loads, but only while initialLoad is true. Later pages use the hasNextPage flag and
 * end cursor stored in sharedPreferences under keys of their own. Each response with a body stores
 * its page info, clears old rows through deleteOldFeeds on the first success, and hands the items
 * to handleResponse on ioExecutor.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.paging.createStatusLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor

class UserProfileBoundaryCallback(
    private val userId: String,
    private val webservice: FeedEndpoint,
    private val handleResponse: (FenveTixWrapperResponse) -> Unit,
    private val ioExecutor: Executor,
    private val networkPageSize: Int,
    private val sharedPreferences: SharedPreferences,
    private val deleteOldFeeds: () -> Unit
) : PagedList.BoundaryCallback<FeedRelation>() {

    var initialLoad = true

    companion object {
        /**
         * These keys differ from those in FeedBoundaryCallback, so the profile paging state and
         * the main feed paging state do not overwrite each other.
         */
        const val KEY_FEED_USER_ON_FENVETIX_HAS_NEXT_PAGE =
            "key.feed.user.on.fenvetix.has.next.page"
        const val KEY_FEED_USER_ON_FENVETIX_LAST_END_CURSOR =
            "key.feed.user.on.fenvetix.last.end.cursor"
    }

    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        // After a first page has arrived, an empty list sends no request. For example, a user with
        // no feeds gets one empty response, initialLoad turns false, and later zero-item callbacks
        // return here.
        if (!initialLoad)
            return
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            webservice.getFeedUserAndReturnCall(userId,networkPageSize.toString()).enqueue(
                createWebserviceCallback(it)
            )
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: FeedRelation) {
        if (initialLoad) {
            onZeroItemsLoaded()
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: FeedRelation) {
        // The default true lets the end boundary request a page before any page info has been
        // stored.
        val hasNextPage = sharedPreferences.getBoolean(KEY_FEED_USER_ON_FENVETIX_HAS_NEXT_PAGE, true)
        if (hasNextPage) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                // The stored cursor continues after the last page received; a null cursor is
                // passed when none was stored.
                webservice.getFeedUserAndReturnCall(
                    userId,
                    networkPageSize.toString(),
                    sharedPreferences.getString(KEY_FEED_USER_ON_FENVETIX_LAST_END_CURSOR, null)
                )
                    .enqueue(
                        createWebserviceCallback(it)
                    )
            }
        }
    }

    private fun createWebserviceCallback(it: PagingRequestHelper.Request.Callback)
        : Callback<RxResponse<FenveTixWrapperResponse>> {
        return object : Callback<RxResponse<FenveTixWrapperResponse>> {
            override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {
                it.recordFailure(t)
            }

            override fun onResponse(
                call: Call<RxResponse<FenveTixWrapperResponse>>,
                response: Response<RxResponse<FenveTixWrapperResponse>>
            ) {
                // Without a body or inner response, the request is recorded as failed.
                if (response.body()?.response != null) {
                    val responseBody = response.body()?.response!!
                    // Page info is saved before the insert is queued, so the next end-of-list
                    // request already uses this response's cursor.
                    updatePageInfo(
                        responseBody.pageInfo.hasNextPage(),
                        responseBody.pageInfo.lastEndCursor
                    )
                    // Old rows are cleared before the first page is inserted, which keeps the
                    // fresh page; later pages skip this step.
                    if (initialLoad) {
                        deleteOldFeeds()
                        initialLoad = false
                    }
                    insertItemsIntoDb(responseBody, it)
                } else {
                    it.recordFailure(Throwable("Empty or unsuccessful response: " + response.code()))
                }
            }
        }
    }

    private fun insertItemsIntoDb(
        fenveTixWrapperResponse: FenveTixWrapperResponse,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // Database writes run on ioExecutor, and recordSuccess waits until handleResponse returns.
        ioExecutor.execute {
            handleResponse(fenveTixWrapperResponse)
            callback.recordSuccess()
        }
    }

    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // These are two separate apply calls, each updating memory at once and writing to disk in
        // the background.
        sharedPreferences.edit().putBoolean(KEY_FEED_USER_ON_FENVETIX_HAS_NEXT_PAGE, hasNextPage).apply()
        sharedPreferences.edit().putString(KEY_FEED_USER_ON_FENVETIX_LAST_END_CURSOR, lastEndCursor)
            .apply()
    }
}
