/*
 * Builds a new PelsaLinPageKeyedDataSource for one fixed query and location whenever paging asks
 * for one. It publishes each source through sourceLiveData, so observers can reach the current
 * source's state LiveData.
 */
package com.renlavik.android.logbook.repository.inMemory.fenvetix

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse

import kotlinx.coroutines.CoroutineScope

class PelsaLinDataSourceFactory(
    private val webservice: SearchEndPoint,
    private val query: String,
    private val gpsLocation: String?,
    private val scope: CoroutineScope
) : DataSource.Factory<String, PoiResponse>() {

    val sourceLiveData = MutableLiveData<PelsaLinPageKeyedDataSource>()
    override fun create(): DataSource<String, PoiResponse> {
        val source = PelsaLinPageKeyedDataSource(webservice, query, gpsLocation, scope)
        // postValue delivers the source on the main thread later, so create can run on any thread.
        sourceLiveData.postValue(source)
        return source
    }
}
