/*
 * Loads one dive log by fenveTixId for a paged list of FeedRelation rows, and hands the response
 * to handleResponse on ioExecutor. A request is made when the list is empty or, until the first
 * response with a body, when its front item loads; the end boundary does nothing. The first such
 * response calls deleteOldFeed before the insert is queued, then clears initialLoad. helper tracks
 * the single INITIAL request, and networkState reflects it.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.paging.createStatusLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor

class SingleFeedBoundaryCallback(
    private val webservice: FenveTixEndPoint,
    private val handleResponse: (SingleFenveTixWrapperResponse) -> Unit,
    private val ioExecutor: Executor,
    private val deleteOldFeed: () -> Unit,
    private val fenveTixId: String
) : PagedList.BoundaryCallback<FeedRelation>() {

    /**
     * While this is true, each front-item callback repeats the fetch, so cached rows are refreshed
     * once per instance. A failed request leaves it true.
     */
    var initialLoad = true

    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    /**
     * Unlike UserProfileBoundaryCallback, this does not check initialLoad, so a list that becomes
     * empty asks for the log again.
     */
    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            webservice.getSingleFenveTixById(
                fenveTixId
            ).enqueue(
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
        // Only a single dive log is loaded, so there is no next page.
    }

    private fun createWebserviceCallback(it: PagingRequestHelper.Request.Callback)
        : Callback<RxResponse<SingleFenveTixWrapperResponse>> {
        return object : Callback<RxResponse<SingleFenveTixWrapperResponse>> {
            override fun onFailure(
                call: Call<RxResponse<SingleFenveTixWrapperResponse>>,
                t: Throwable
            ) {
                it.recordFailure(t)
            }

            override fun onResponse(
                call: Call<RxResponse<SingleFenveTixWrapperResponse>>,
                response: Response<RxResponse<SingleFenveTixWrapperResponse>>
            ) {
                // A null body or inner response is recorded as a failure, so the initial request
                // can be retried.
                if (response.body()?.response != null) {
                    val responseBody = response.body()?.response!!
                    // deleteOldFeed is called on the Retrofit callback thread before the insert is
                    // queued on ioExecutor, so the delete is issued first.
                    if (initialLoad) {
                        deleteOldFeed()
                        initialLoad = false
                    }
                    insertItemsIntoDb(responseBody, it)
                } else {
                    it.recordFailure(Throwable("Empty or failed response: ${response.code()}"))
                }
            }
        }
    }

    private fun insertItemsIntoDb(
        singleFenveTixWrapperResponse: SingleFenveTixWrapperResponse,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // recordSuccess follows handleResponse, so the request is marked done only after the
        // response has been handed to the database code.
        ioExecutor.execute {
            handleResponse(singleFenveTixWrapperResponse)
            callback.recordSuccess()
        }
    }
}
