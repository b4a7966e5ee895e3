/*
 * Loads points of interest near a GPS location one page at a time, as a cursor-keyed Paging data
 * source. Each page is fetched inside the given coroutine scope and wrapped by safeApiCall. The
 * page's end_cursor becomes the key of the next page, and the page's hasNextPage flag decides
 * whether loadAfter fetches anything at all. Request progress is published through two LiveData
 * fields so that observers can show loading and error states.
 */
package com.renlavik.android.logbook.repository.inMemory.fenvetix

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.api.endpoint.PoisEndPoint
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.list.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NearPelsaLinPageKeyedDataSource(
    private val webservice: PoisEndPoint,
    private val gpsLocation: String,
    private val scope: CoroutineScope
) :
    PageKeyedDataSource<String, PoiResponse>() {

    /**
     * Tracks every request, both the first page and later ones.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Tracks only the first page, so a failed later page does not look like an empty list.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Is written only by a successful response and read by loadAfter. Before the first success,
     * and after any error, it keeps its previous value; it starts false, so no further page is
     * fetched.
     */
    private var hasNextPage = false


    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, PoiResponse>
    ) {
        // Skip loading when no location is known
        if(gpsLocation !="null,null")
            // The LiveData fields are set with value rather than postValue, so these updates rely
            // on the scope dispatching on the main thread.
            scope.launch {
                networkState.value = NetworkState.LOADING
                initialLoad.value = NetworkState.LOADING
                val response = safeApiCall {
                    webservice.getNearDiveSites(gpsLocation)
                }
                when (response) {
                    is ResultWrapper.Success -> {
                        // Holds the size of the latest page only, not a running total: a first
                        // page of 20 and a second of 5 leave it at 5.
                        AtmosApp.instance.tempNearDataSize = response.value.response?.pois?.size?:0
                        // Like the lines around it, an absent response counts as no further
                        // pages.
                        hasNextPage = response.value.response?.pageInfo?.hasNextPage() ?: false
                        // The previous key is null, so the backward direction has no key to load
                        // from. The end_cursor is handed back as params.key in loadAfter.
                        callback.onResult(
                            response.value.response?.pois?.toMutableList() ?: mutableListOf(),
                            null,
                            response.value.response?.pageInfo?.end_cursor
                        )
                        networkState.value = NetworkState.LOADED
                        initialLoad.value = NetworkState.LOADED
                    }
                    is ResultWrapper.GenericError -> {
                        networkState.value =
                            NetworkState.error(msg = response.message)
                        initialLoad.value =
                            NetworkState.error(msg = response.message)
                    }
                }
            }

    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, PoiResponse>
    ) {
        // When this is false, the callback is never invoked.
        if (hasNextPage) {
            scope.launch {
                networkState.value = NetworkState.LOADING
                val response = safeApiCall {
                    // The cursor from the previous page selects which page is returned.
                    webservice.getNearDiveSites(gpsLocation,params.key)
                }
                when (response) {
                    is ResultWrapper.Success -> {
                        AtmosApp.instance.tempNearDataSize = response.value.response?.pois?.size?:0
                        hasNextPage = response.value.response?.pageInfo?.hasNextPage() ?: false
                        callback.onResult(
                            response.value.response?.pois?.toMutableList() ?: mutableListOf(),
                            response.value.response?.pageInfo?.end_cursor
                        )
                        networkState.value = NetworkState.LOADED
                    }
                    is ResultWrapper.GenericError -> {
                        networkState.value =
                            NetworkState.error(msg = response.message)
                    }
                }
            }
        }
    }


    /**
     * Stays empty, so paging only moves forward.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, PoiResponse>
    ) {

    }
}
