/*
 * Fetches feed pages from the web service when a paged list of FeedRelation rows reaches its
 * boundaries, and hands each response to handleResponse on ioExecutor. The first page is requested
 * by onZeroItemsLoaded and, until the first response with a body, by onItemAtFrontLoaded.
 * onItemAtEndLoaded requests the following page using the hasNextPage flag and end cursor kept in
 * sharedPreferences. The first successful response calls deleteOldFeeds before its items are
 * inserted, then clears initialLoad. Requests run through helper, whose state feeds networkState.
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

class FeedBoundaryCallback(
    private val webservice: FeedEndpoint,
    private val handleResponse: (FenveTixWrapperResponse) -> Unit,
    private val ioExecutor: Executor,
    private val networkPageSize: Int,
    private val sharedPreferences: SharedPreferences,
    private val deleteOldFeeds: () -> Unit
) : PagedList.BoundaryCallback<FeedRelation>() {

    /**
     * Stays true until the first response with a body arrives. While it is true, a loaded front
     * item triggers a new first-page request, so cached rows get replaced by fresh ones; a failed
     * request leaves it true.
     */
    var initialLoad = true

    companion object {
        const val KEY_FEED_ON_FENVETIX_HAS_NEXT_PAGE = "key.feed.on.fenvetix.has.next.page"
        const val KEY_FEED_ON_FENVETIX_LAST_END_CURSOR = "key.feed.on.fenvetix.last.end.cursor"
    }

    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            webservice.getFeedsReturnCall(networkPageSize.toString()).enqueue(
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
        // With no stored flag the default true is used, so the end reached before any response
        // still asks for a page. Once a response stores false, no further request is sent.
        val hasNextPage = sharedPreferences.getBoolean(KEY_FEED_ON_FENVETIX_HAS_NEXT_PAGE, true)
        if (hasNextPage) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                // The stored cursor from the last response selects the page after it. The page
                // size is sent as a string, so 20 becomes "20".
                webservice.getFeedsReturnCall(
                    networkPageSize.toString(),
                    sharedPreferences.getString(KEY_FEED_ON_FENVETIX_LAST_END_CURSOR, null)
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
                // A response without a body or an inner response records a failure, so the
                // helper's request completes and can be retried.
                if (response.body()?.response != null) {
                    val responseBody = response.body()?.response!!
                    // Page info is stored on the callback thread before the insert is queued, so a
                    // later onItemAtEndLoaded reads this response's cursor.
                    updatePageInfo(
                        responseBody.pageInfo.hasNextPage(),
                        responseBody.pageInfo.lastEndCursor
                    )
                    // Old rows are removed only once, on the first successful response, and before
                    // its items are queued for insertion, so the fresh first page is not deleted
                    // by this call.
                    if (initialLoad) {
                        deleteOldFeeds()
                        initialLoad = false
                    }
                    insertItemsIntoDb(responseBody, it)
                } else {
                    it.recordFailure(IllegalStateException("Empty response, HTTP " + response.code()))
                }
            }
        }
    }

    private fun insertItemsIntoDb(
        fenveTixWrapperResponse: FenveTixWrapperResponse,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // The database work runs on ioExecutor rather than the Retrofit callback thread. Success
        // is recorded only after handleResponse returns, so the status changes after the rows are
        // handled.
        ioExecutor.execute {
            handleResponse(fenveTixWrapperResponse)
            callback.recordSuccess()
        }
    }

    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // Each value is committed by its own apply call, which updates the in-memory preferences
        // at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean(KEY_FEED_ON_FENVETIX_HAS_NEXT_PAGE, hasNextPage).apply()
        sharedPreferences.edit().putString(KEY_FEED_ON_FENVETIX_LAST_END_CURSOR, lastEndCursor)
            .apply()
    }
}
