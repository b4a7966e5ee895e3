/*
 * Pages a remote feed into FenveTixRelation rows, with a string cursor as the page key. Each load
 * launches a coroutine in the given scope and calls the endpoint through safeApiCall with a 3000
 * ms timeout. On success, the raw response goes to handleResponse, is mapped into relations and is
 * passed to the paging callback. Progress is published on networkState for every load and on
 * initialLoad only for the first page. hasNextPage is shared state: each successful load sets it,
 * and it gates the next loadAfter.
 */
package com.renlavik.android.logbook.repository.inMemory.feed

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.repository.list.NetworkState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * handleResponse receives every successful response before its page reaches the callback. scope
 * runs every load.
 */
class NetFeedPageKeyedDataSource(
        private val webservice: FeedEndpoint,
        private val handleResponse: (FenveTixWrapperResponse?) -> Unit,
        private val scope: CoroutineScope
) : PageKeyedDataSource<String, FenveTixRelation>() {

    /**
     * Starts false, so loadAfter does nothing until a successful load reports more pages. A failed
     * load leaves the previous value.
     */
    private var hasNextPage: Boolean = false

    val networkState = MutableLiveData<NetworkState>()

    /**
     * Unlike networkState, this is only updated by loadInitial.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FenveTixRelation>) {
        scope.launch {
            networkState.value = NetworkState.LOADING
            initialLoad.value = NetworkState.LOADING

            val result : ResultWrapper<RxResponse<FenveTixWrapperResponse>> = safeApiCall {
                withTimeout(3000L) {
                    // No cursor is passed, so the endpoint is asked for the first page.
                    webservice.getFeeds()
                }
            }
            when (result) {
                is ResultWrapper.Success -> {
                    handleResponse(result.value.response)
                    // A missing response or pageInfo counts as having no next page.
                    hasNextPage = result.value.response?.pageInfo?.hasNextPage() ?: false
                    // The previous key is null because paging only runs forward. end_cursor
                    // becomes params.key in the next loadAfter.
                    callback.onResult(result.setFenveTixRelations(), null, result.value.response?.pageInfo?.end_cursor)
                    networkState.value = NetworkState.LOADED
                    initialLoad.value = NetworkState.LOADED
                }
                is ResultWrapper.GenericError -> {
                    networkState.value = NetworkState.error(result.message)
                    initialLoad.value = NetworkState.error(result.message)
                    // Delivering an empty page with null keys completes the initial load with
                    // nothing to page from.
                    callback.onResult(emptyList(), null, null)
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FenveTixRelation>) {
        // When false, the callback is never invoked and the list keeps its current end.
        if (hasNextPage) {
            scope.launch {
                networkState.value = NetworkState.LOADING
                val result : ResultWrapper<RxResponse<FenveTixWrapperResponse>> = safeApiCall {
                    withTimeout(3000L) {
                        // The first argument is left null and the cursor from the previous page
                        // selects the next one.
                        webservice.getFeeds(null, params.key)
                    }
                }
                when(result) {
                    is ResultWrapper.Success -> {
                        handleResponse(result.value.response)
                        hasNextPage = result.value.response?.pageInfo?.hasNextPage() ?: false
                        callback.onResult(result.setFenveTixRelations(), result.value.response?.pageInfo?.end_cursor)
                        networkState.value = NetworkState.LOADED
                    }
                    is ResultWrapper.GenericError -> {
                        // Only networkState carries the message; hasNextPage and the loaded pages
                        // stay as they were.
                        networkState.value = NetworkState.error(result.message)
                    }
                }
            }
        }

    }

    /**
     * Nothing is loaded before the first page, because the first page's previous key is always
     * null.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FenveTixRelation>) {}

    /**
     * Maps each fenvetix and its nested POI, user, events, dive profiles and media into one
     * relation; missing nested lists become empty lists, and a missing response or fenvetix list
     * gives an empty page.
     */
    fun ResultWrapper.Success<RxResponse<FenveTixWrapperResponse>>.setFenveTixRelations(): List<FenveTixRelation> =
            this.value.response?.divelogs?.map {
                // Events, dive profiles and media are tied to their fenvetix through fenvetixId.
                // Dive profiles also keep their list position, so three profiles get indices 0, 1
                // and 2.
                FenveTixRelation(
                        FenvetixEntity.newInstance(it),
                        it._poi?.let { value -> PoiEntity.newInstance(value) },
                        it._user?.let { value -> UserEntity.newInstance(value) },
                        it._events?.map { value -> EventEntity.newInstance(value, it.fenvetixId) } ?: emptyList(),
                        it._diveProfiles?.mapIndexed { index, profile -> DiveProfileEntity.newInstance(it.fenvetixId, index, profile) } ?: emptyList(),
                        it.mediaResponse?.map { value -> MediaEntity.newInstance(value, it.fenvetixId) } ?: emptyList()
                )
            }?.toMutableList() ?: mutableListOf()
}
