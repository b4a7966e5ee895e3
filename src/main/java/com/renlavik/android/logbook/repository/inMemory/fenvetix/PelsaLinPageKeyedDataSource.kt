/*
 * Loads one page of PoiResponse search results for a text query and an optional GPS location.
 * loadInitial launches a coroutine in the given scope and sends both values as multipart parts
 * through safeApiCall. It passes the returned POIs to the paging callback, with the response's end
 * cursor as the next key. networkState and initialLoad both go from LOADING to either LOADED or an
 * error carrying the message.
 */
package com.renlavik.android.logbook.repository.inMemory.fenvetix

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.model.dto.response.fenvetix.PelsaLinWrapperResonse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.list.NetworkState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class PelsaLinPageKeyedDataSource(private val webservice: SearchEndPoint,
                                  private val query: String,
                                  private val gpsLocation: String?,
                                  private val scope: CoroutineScope) :
        PageKeyedDataSource<String, PoiResponse>() {
    /**
     * Both are set with .value inside scope.launch. LiveData allows that only on the main thread,
     * so the scope must dispatch there.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, PoiResponse>) {
        scope.launch {
            networkState.value = NetworkState.LOADING
            initialLoad.value = NetworkState.LOADING
            // gpsPart is null when no location is given.
            val result: ResultWrapper<RxResponse<PelsaLinWrapperResonse?>> = safeApiCall(call = {
                val queryPart = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), query)
                val gpsPart = if (gpsLocation != null)
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), gpsLocation) else null
                webservice.searchDiveSites(queryPart, gpsPart)
            })
            when (result) {
                is ResultWrapper.Success -> {
                    // Records the result count on the app instance, or 0 when the response or its
                    // POI list is null.
                    AtmosApp.instance.tempSearchDataSize = result.value.response?.pois?.size ?: 0
                    // The previous key is null because nothing comes before the first page. For
                    // example, 20 POIs with end cursor "c" give a list of 20 and next key "c"; a
                    // null cursor tells paging there is no next page.
                    callback.onResult(result.value.response?.pois?.toMutableList() ?: arrayListOf(),
                            null, result.value.response?.pageInfo?.end_cursor)
                    networkState.value = NetworkState.LOADED
                    initialLoad.value = NetworkState.LOADED
                }
                is ResultWrapper.GenericError -> {
                    networkState.value = NetworkState.error(result.message)
                    initialLoad.value = NetworkState.error(result.message)
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, PoiResponse>) {
        Log.e("WEST", "loadAfter: ")
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, PoiResponse>) {
        Log.e("WEST", "loadBefore: ")
    }
}
