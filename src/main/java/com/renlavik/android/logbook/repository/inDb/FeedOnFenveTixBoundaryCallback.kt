/*
 * Fetches feed pages from the network whenever the database-backed paged list runs out of rows,
 * and passes each page to handleResponse on the IO executor. The paging state lives in
 * SharedPreferences: a flag saying whether more pages exist, and the cursor to resume from. Each
 * successful response writes that state, and the next end-of-list request reads it.
 * PagingRequestHelper lets only one request of each type run at a time, and networkState exposes
 * the helper's status as LiveData. onZeroItemsLoaded clears the state and loads the first page;
 * onItemAtEndLoaded then continues from the stored cursor.
 */
package com.renlavik.android.logbook.repository.inDb

import android.content.SharedPreferences

import androidx.paging.PagedList

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.model.dto.response.feed.FeedWrapperResponse
import com.renlavik.android.logbook.util.paging.createStatusLiveData

import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This boundary callback gets notified when user reaches to the edges of the list for FeedOnFenveTix
 * and makes network requests to fetch new data.
 */
class FeedOnFenveTixBoundaryCallback(
        private val webservice: FeedEndpoint,
        private val handleResponse: (FeedWrapperResponse)->Unit,
        private val ioExecutor: Executor,
        private val networkPageSize: Int,
        private val currentUserId: String,
        private val sharedPreferences: SharedPreferences): PagedList.BoundaryCallback<FeedDbView>() {

    /**
     * Preference keys for the paging state that carries over between requests.
     */
    companion object {
        const val KEY_FEED_ON_FENVETIX_HAS_NEXT_PAGE = "key.feed.on.fenvetix.has.next.page"
        const val KEY_FEED_ON_FENVETIX_LAST_END_CURSOR = "key.feed.on.fenvetix.last.end.cursor"
    }

    /**
     * Tracks one request per type; runIfNotRunning ignores a call while a request of that type is
     * still in flight.
     */
    val helper = PagingRequestHelper(ioExecutor)
    val networkState = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {

        // Clearing the cursor and setting the flag to true before the first request keeps a cursor
        // from an earlier list out of later page requests.
        updatePageInfo(true, null)

        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            // The helper's callback, it, is handed to the Retrofit callback so the request is
            // completed on both success and failure.
            webservice.getFeedAndReturnCall(currentUserId,"$networkPageSize").enqueue(createWebserviceCallback(it))
        }

    }

    override fun onItemAtEndLoaded(itemAtEnd: FeedDbView) {
        // The flag defaults to true when unset; once a response reports no next page, reaching the
        // end of the list sends no more requests.
        if(sharedPreferences.getBoolean(KEY_FEED_ON_FENVETIX_HAS_NEXT_PAGE,true))
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                // The cursor is null if none has been stored yet.
                webservice.getFeedAndReturnCall(currentUserId, "$networkPageSize", sharedPreferences.getString(KEY_FEED_ON_FENVETIX_LAST_END_CURSOR, null)).enqueue(createWebserviceCallback(it))
            }
    }

    override fun onItemAtFrontLoaded(itemAtFront: FeedDbView) {

    }

    /**
     * every time it gets new items, boundary callback simply inserts them into the database and
     * paging library takes care of refreshing the list if necessary.
     */
    private fun insertItemsIntoDb(response: FeedWrapperResponse, callback: PagingRequestHelper.Request.Callback) {
        // recordSuccess runs only after handleResponse returns, so the helper treats the request
        // as running until the items are stored.
        ioExecutor.execute {
            handleResponse(response)
            callback.recordSuccess()
        }
    }

    private fun createWebserviceCallback(callback: PagingRequestHelper.Request.Callback): Callback<RxResponse<FeedWrapperResponse>> {

        return object : Callback<RxResponse<FeedWrapperResponse>> {
            override fun onFailure(call: Call<RxResponse<FeedWrapperResponse>>, t: Throwable) {

                // A transport failure marks the request as failed, so the helper reports it and a
                // later call can start a new request.
                callback.recordFailure(t)

            }

            override fun onResponse(call: Call<RxResponse<FeedWrapperResponse>>, response: Response<RxResponse<FeedWrapperResponse>>) {

                // A response with no body or no payload is recorded as a failure, so the helper
                // request is completed and can be retried.
                if (response.body()?.response != null) {

                    val apiResponse = response.body()?.response!!
                    // A missing pageInfo counts as having no next page. The state is saved before
                    // insertion, so the next end-of-list event uses the new cursor.
                    updatePageInfo(apiResponse.pageInfo?.hasNextPage() ?: false, apiResponse.pageInfo?.lastEndCursor)
                    insertItemsIntoDb(apiResponse, callback)

                } else {
                    callback.recordFailure(IllegalStateException("Empty feed response (HTTP ${response.code()})"))
                }

            }
        }
    }

    private fun updatePageInfo (hasNextPage: Boolean, lastEndCursor: String?) {
        // The two values go through separate editors, each applied on its own.
        sharedPreferences.edit().putBoolean(KEY_FEED_ON_FENVETIX_HAS_NEXT_PAGE, hasNextPage).apply()
        sharedPreferences.edit().putString(KEY_FEED_ON_FENVETIX_LAST_END_CURSOR, lastEndCursor).apply()
    }

}
