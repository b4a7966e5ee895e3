/*
 * Cursor-paged source that loads short drafts from the endpoint into a paged list of
 * FenveTixRelation items. Each load runs as a coroutine in the given scope, calls the endpoint
 * through safeApiCall with a timeout, passes the raw response to handleResponse, and maps its
 * divelogs into relations that carry an optional PoiEntity. The next page key is the response's
 * end_cursor. hasNextPage, written by each successful load, decides whether loadAfter fetches at
 * all. Progress is published through networkState for every load and through initialLoad only for
 * the first.
 */
package com.renlavik.android.logbook.repository.inMemory.fenvetix

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.repository.list.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class NetWorkFenveTixPageKeyedDataSource(
    private val webservice: FenveTixEndPoint,
    private val handleResponse : (FenveTixWrapperResponse?)->Unit,
    private val scope: CoroutineScope
) :
    PageKeyedDataSource<String, FenveTixRelation>() {

    /**
     * Starts false, so loadAfter does nothing until a successful loadInitial reports a further
     * page.
     */
    private var hasNextPage: Boolean = false
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()


    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, FenveTixRelation>
    ) {

        // LiveData.value may only be set on the main thread, so the scope must dispatch there for
        // these state updates.
        scope.launch {
            networkState.value = NetworkState.LOADING
            initialLoad.value = NetworkState.LOADING
            when (val result = safeApiCall {
                // request times out after 3 seconds
                withTimeout(3000L) {
                    webservice.getNewShortDrafts()
                }
            }) {
                is ResultWrapper.Success<*> -> {
                    // The success value is cast blindly; anything other than an RxResponse
                    // wrapping a FenveTixWrapperResponse throws inside the coroutine.
                    val response = (result.value as RxResponse<*>).response as FenveTixWrapperResponse?
                    handleResponse(response)
                    // Two divelogs, one with a null _poi, give two relations, the second with a
                    // null PoiEntity. A null response or null divelogs gives an empty list.
                    val list = response?.divelogs?.map { fenvetix ->
                        FenveTixRelation(
                            FenvetixEntity.newInstance(fenvetix),
                            fenvetix._poi?.let { poi -> PoiEntity.newInstance(poi) })
                    }?.toMutableList() ?: arrayListOf()
                    hasNextPage = response?.pageInfo?.hasNextPage() ?: false
                    // The previous key is null, so the paging library never asks for pages before
                    // this one. end_cursor comes back as params.key in loadAfter.
                    callback.onResult(list, null, response?.pageInfo?.end_cursor)
                    networkState.value = NetworkState.LOADED
                    initialLoad.value = NetworkState.LOADED

                }
                is ResultWrapper.GenericError -> {
                    networkState.value = NetworkState.error(result.message)
                    initialLoad.value = NetworkState.error(result.message)
                    // Delivering an empty list with null keys ends paging for this source after a
                    // failed first load.
                    callback.onResult(emptyList<FenveTixRelation>(), null, null)
                }
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, FenveTixRelation>
    ) {
        // When no further page is known, no request is made and the callback is not invoked.
        if (hasNextPage) {
            scope.launch {
                networkState.value = NetworkState.LOADING
                when (val result = safeApiCall {
                    // request times out after 3 seconds
                    withTimeout(3000L) {
                        // params.key is the end_cursor passed to onResult by the previous
                        // successful load.
                        webservice.getNewShortDrafts(lastEndCursor = params.key)
                    }
                }) {
                    is ResultWrapper.Success<*> -> {

                        @Suppress("UNCHECKED_CAST")
                        val response =
                            (result.value as RxResponse<*>).response as FenveTixWrapperResponse?
                        handleResponse(response)
                        // Updated before onResult so a loadAfter triggered by this page sees the
                        // new value.
                        hasNextPage = response?.pageInfo?.hasNextPage() ?: false
                        val list = response?.divelogs?.map { fenvetix ->
                            FenveTixRelation(
                                FenvetixEntity.newInstance(fenvetix),
                                fenvetix._poi?.let { poi -> PoiEntity.newInstance(poi) })
                        }?.toMutableList() ?: arrayListOf()

                        // A null end_cursor here gives no next key, so no further pages are
                        // requested.
                        callback.onResult(list, response?.pageInfo?.end_cursor)
                        networkState.value = NetworkState.LOADED
                    }

                    is ResultWrapper.GenericError -> {
                        networkState.value = NetworkState.error(result.message)
                    }
                }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, FenveTixRelation>
    ) {
        // Only logs, because pages are never loaded backwards.
        Log.e("WEST",  "loadBefore: ")
    }


}
