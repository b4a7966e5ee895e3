/*
 * Fetches a log's comments from the network into local storage when the stored list runs out. The
 * paging library calls onZeroItemsLoaded on an empty store and onItemAtEndLoaded at its last item;
 * each starts a request through helper, and createWebserviceCallback later records it as succeeded
 * or failed. A reply saves the next-page flag and cursor in SharedPreferences, then handleResponse
 * stores the comments on ioExecutor. The shared initialLoad flag decides whether a request starts
 * from the first page and whether old comments are deleted first.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.CommentEndPoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.response.feed.comment.CommentWrapperResponse
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.paging.createStatusLiveData
import java.util.concurrent.Executor
import kotlin.reflect.KFunction2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentBoundaryCallback(
    private val fenveTixId: String,
    private val webservice: CommentEndPoint,
    private val handleResponse: KFunction2<String, CommentWrapperResponse, Unit>,
    private val ioExecutor: Executor,
    private val networkPageSize: Int,
    private val sharedPreferences: SharedPreferences,
    private val deleteOldComments: () -> Unit
) : PagedList.BoundaryCallback<CommentRelation>() {

    /**
     * Keys are suffixed with fenveTixId, so for id "42" the flag lives under
     * "key.comment.has.next.page42" and each log pages separately.
     */
    companion object {
        const val KEY_COMMENT_HAS_NEXT_PAGE = "key.comment.has.next.page"
        const val KEY_COMMENT_LAST_END_CURSOR = "key.comment.last.end.cursor"
    }

    /**
     * While true, end-of-list loads skip the stored flag and cursor and ask for the first page.
     */
    var initialLoad = true

    override fun onZeroItemsLoaded() {
        // Update information related to page pagination
        updatePageInfo(true, null)
        // Cleared as the request starts, so later end-of-list loads use the stored cursor.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            initialLoad = false
            val call =
                webservice.getCommentsReturnCall(fenveTixId, networkPageSize.toString())
            call.enqueue(createWebserviceCallback(it))
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: CommentRelation) {
        // Check if there is more data; this callback's first request starts from the first page,
        // as its response replaces the log's stored comments
        if (initialLoad || sharedPreferences.getBoolean(KEY_COMMENT_HAS_NEXT_PAGE + fenveTixId, true)) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                val call = webservice.getCommentsReturnCall(
                    fenveTixId,
                    networkPageSize.toString(),
                    if (initialLoad) null else sharedPreferences.getString(KEY_COMMENT_LAST_END_CURSOR + fenveTixId, null)
                )
                call.enqueue(createWebserviceCallback(it))
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: CommentRelation) {}

    /**
     * A null cursor removes the key, so the next getString returns its null default.
     */
    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // Update page info in to shared preferences to be retrieved in onItemAtEndLoaded
        sharedPreferences
            .edit()
            .putBoolean(KEY_COMMENT_HAS_NEXT_PAGE + fenveTixId, hasNextPage)
            .apply()
        sharedPreferences
            .edit()
            .putString(KEY_COMMENT_LAST_END_CURSOR + fenveTixId, lastEndCursor)
            .apply()
    }

    /**
     * Must stay above networkState, whose initializer reads it.
     */
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    private fun insertItemsIntoDb(
        response: CommentWrapperResponse,
        requestCallback: PagingRequestHelper.Request.Callback) {
        // Success is recorded only after handleResponse returns, so the request is not reported
        // done before the comments are written.
        ioExecutor.execute {
            this.handleResponse.invoke(fenveTixId, response)
            requestCallback.recordSuccess()
        }
    }

    private fun createWebserviceCallback(requestCallback: PagingRequestHelper.Request.Callback)
            : Callback<RxResponse<CommentWrapperResponse>> {
        return object : Callback<RxResponse<CommentWrapperResponse>> {
            override fun onFailure(
                call: Call<RxResponse<CommentWrapperResponse>>,
                t: Throwable
            ) {
                requestCallback.recordFailure(t)
            }

            /**
             * Missing pageInfo counts as no next page, which stops end-of-list loads; a non-2xx
             * reply has a null body and fails as, for example, "HTTP 500".
             */
            override fun onResponse(
                call: Call<RxResponse<CommentWrapperResponse>>,
                response: Response<RxResponse<CommentWrapperResponse>>
            ) {
                // A null body or null response is recorded as a failure.
                response.body()?.response?.let {
                    // Update information related to page pagination
                    updatePageInfo(it.pageInfo?.hasNextPage() ?: false, it.pageInfo?.lastEndCursor?: null)
                    // Deleting before the insert is queued makes the first page replace the stored
                    // comments; clearing the flag afterwards lets later pages append.
                    if(initialLoad) {
                        deleteOldComments.invoke()
                        initialLoad = false
                    }
                    insertItemsIntoDb(it, requestCallback)
                } ?: requestCallback.recordFailure(Throwable("HTTP ${response.code()}"))
            }

        }
    }
}
