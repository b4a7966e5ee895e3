/*
 * Creates a new paged comment source for one id each time paging asks, reusing the same endpoint,
 * response callback and coroutine scope, and publishes every created source so observers can reach
 * the current one.
 */
package com.renlavik.android.logbook.repository.inMemory.feed

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renlavik.android.logbook.api.endpoint.CommentEndPoint
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.response.feed.comment.CommentWrapperResponse
import kotlinx.coroutines.CoroutineScope

class NetCommentDataSourceFactory(
    private val fenveTixId: String,
    private val webservice: CommentEndPoint,
    private val handleResponse: (String, CommentWrapperResponse?) -> Unit,
    private val scope: CoroutineScope
) : DataSource.Factory<String, CommentRelation>() {

    val sourceLiveData = MutableLiveData<NetCommentPageKeyedDataSource>()

    override fun create(): DataSource<String, CommentRelation> {
        val source = NetCommentPageKeyedDataSource(fenveTixId, webservice, handleResponse, scope)
        // postValue can be called off the main thread, unlike setValue; if several sources are
        // posted before dispatch, observers see only the last.
        sourceLiveData.postValue(source)
        return source
    }
}
