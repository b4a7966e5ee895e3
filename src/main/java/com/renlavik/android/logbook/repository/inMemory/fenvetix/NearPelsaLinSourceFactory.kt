/*
 * Builds a new near-location points-of-interest data source each time the Paging library asks for
 * one. The newest source is published through sourceLiveData so callers can reach its network
 * state.
 */
package com.renlavik.android.logbook.repository.inMemory.fenvetix

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renlavik.android.logbook.api.endpoint.PoisEndPoint
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import kotlinx.coroutines.CoroutineScope

class NearPelsaLinSourceFactory(
    private val webservice: PoisEndPoint,
    private val query: String,
    private val scope: CoroutineScope
) :
    DataSource.Factory<String, PoiResponse>() {

    val sourceLiveData = MutableLiveData<NearPelsaLinPageKeyedDataSource>()

    override fun create(): DataSource<String, PoiResponse> {
        val  source = NearPelsaLinPageKeyedDataSource(webservice, query, scope)
        // Uses postValue, so create may run on any thread. Observers receive the latest source
        // asynchronously.
        sourceLiveData.postValue(source )

        return source

    }
}
