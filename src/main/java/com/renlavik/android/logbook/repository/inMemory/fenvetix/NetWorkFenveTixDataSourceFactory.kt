/*
 * Builds a new cursor-keyed FenveTix data source each time the Paging library asks for one. Each
 * source gets the same endpoint, response handler and coroutine scope. The newest source is
 * exposed through sourceLiveData.
 */
package com.renlavik.android.logbook.repository.inMemory.fenvetix

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import kotlinx.coroutines.CoroutineScope

class NetWorkFenveTixDataSourceFactory(
    private val webservice: FenveTixEndPoint,
    private val handleResponse: (FenveTixWrapperResponse?) -> Unit,
    private val scope: CoroutineScope
) :
    DataSource.Factory<String, FenveTixRelation>() {

    val sourceLiveData = MutableLiveData<NetWorkFenveTixPageKeyedDataSource>()

    override fun create(): DataSource<String, FenveTixRelation> {
        val  source = NetWorkFenveTixPageKeyedDataSource(webservice, handleResponse, scope)
        // Uses postValue, so observers see the new source asynchronously; the same instance is
        // also returned to the Paging library.
        sourceLiveData.postValue(source )

        return source

    }
}
