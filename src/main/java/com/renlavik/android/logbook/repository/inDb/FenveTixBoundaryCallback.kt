package com.renlavik.android.logbook.repository.inDb

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.paging.createStatusLiveData
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Response

/**
 * This boundary callback gets notified when user reaches to the edges of the list such that the
 * database cannot provide any more data.
 * <p>
 * The boundary callback might be called multiple times for the same direction so it does its own
 * rate limiting using the PagingRequestHelper class.
 */
class FenveTixBoundaryCallback(
    private val webservice: FenveTixEndPoint,
    private val handleResponse: (FenveTixWrapperResponse) -> Unit,
    private val ioExecutor: Executor,
    private val networkPageSize: Int,
    private val sharedPreferences: SharedPreferences
) : PagedList.BoundaryCallback<FenvetixEntity>() {

    companion object {
        const val KEY_DRAFT_HAS_NEXT_PAGE = "key.draft.has.next.page"
        const val KEY_DRAFT_LAST_END_CURSOR = "key.draft.last.end.cursor"
    }

    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        // Resets paging to the first page, so a later end-of-list load starts without a cursor.
        updatePageInfo(hasNextPage = true, lastEndCursor = null)
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            webservice.getShortDrafts(networkPageSize.toString())
                .enqueue(createWebserviceCallback(it))
        }
    }

    /**
     * User reached to the end of the list.
     */
    override fun onItemAtEndLoaded(itemAtEnd: FenvetixEntity) {
        // Defaults to true when nothing is stored yet. Once the server reports no next page,
        // further end-of-list callbacks do nothing.
        if (sharedPreferences.getBoolean(KEY_DRAFT_HAS_NEXT_PAGE, true)) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                webservice.getShortDrafts(
                    networkPageSize.toString(),
                    sharedPreferences.getString(KEY_DRAFT_LAST_END_CURSOR, null)
                ).enqueue(createWebserviceCallback(it))
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: FenvetixEntity) {
        // ignored, since we only ever append to what's in the DB
    }

    /**
     * every time it gets new items, boundary callback simply inserts them into the database and
     * paging library takes care of refreshing the list if necessary.
     */
    private fun insertItemsIntoDb(
        response: FenveTixWrapperResponse,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // Runs on the executor so the insert stays off the callback thread. Success is recorded
        // only after the response is handled.
        ioExecutor.execute {
            handleResponse(response)
            callback.recordSuccess()
        }
    }

    private fun createWebserviceCallback(
        callback: PagingRequestHelper.Request.Callback
    ): retrofit2.Callback<RxResponse<FenveTixWrapperResponse>> =
        object : retrofit2.Callback<RxResponse<FenveTixWrapperResponse>> {
            override fun onFailure(
                call: Call<RxResponse<FenveTixWrapperResponse>>,
                t: Throwable
            ) {
                callback.recordFailure(t)
            }

            override fun onResponse(
                call: Call<RxResponse<FenveTixWrapperResponse>>,
                response: Response<RxResponse<FenveTixWrapperResponse>>
            ) {
                // A missing body or missing response is recorded as a failure, so this request
                // is always marked finished.
                response.body()?.response?.let { body ->
                    updatePageInfo(body.pageInfo.hasNextPage(), body.pageInfo.lastEndCursor)
                    insertItemsIntoDb(checkNotNull(body), callback)
                } ?: callback.recordFailure(
                    IllegalStateException("Empty response, status ${response.code()}")
                )
            }
        }

    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // Two separate edits, each applied asynchronously. They are not committed as one unit.
        sharedPreferences.edit().putBoolean(KEY_DRAFT_HAS_NEXT_PAGE, hasNextPage).apply()
        sharedPreferences.edit().putString(KEY_DRAFT_LAST_END_CURSOR, lastEndCursor).apply()
    }
}
