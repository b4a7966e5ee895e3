/*
 * Creates a new NetFeedPageKeyedDataSource each time paging asks for one, sharing the same
 * endpoint, response handler and scope, and publishes it so callers can reach the current source.
 */
package com.renlavik.android.logbook.repository.inMemory.feed

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse

import kotlinx.coroutines.CoroutineScope

/**
 * A data source factory to provide data source and live data
 */
class NetFeedDataSourceFactory(
    private val webservice: FeedEndpoint,
    private val handleResponse: (FenveTixWrapperResponse?) -> Unit,
    private val scope: CoroutineScope
) : DataSource.Factory<String, FenveTixRelation>() {

    val sourceLiveData = MutableLiveData<NetFeedPageKeyedDataSource>()

    override fun create(): DataSource<String, FenveTixRelation> {
        val source =
            NetFeedPageKeyedDataSource(webservice, handleResponse, scope)
        // postValue may be called off the main thread; observers receive the source later, on the
        // main thread.
        sourceLiveData.postValue(source)
        return source
    }

}
