/*
 * Pages comments for one fenveTixId from CommentEndPoint into a paging list, using the server's
 * end cursor string as the page key. loadInitial fetches the first page and loadAfter fetches
 * later ones, each in a coroutine on the given scope with a 3000 ms timeout wrapped by
 * safeApiCall. Every successful raw response goes to handleResponse before its comments are mapped
 * and handed to the paging callback. The hasNextPage flag, set by each successful load, decides
 * whether loadAfter fetches at all. Load progress is published through two LiveData fields.
 */
package com.renlavik.android.logbook.repository.inMemory.feed

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.CommentEndPoint
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.feed.comment.CommentWrapperResponse
import com.renlavik.android.logbook.model.vo.BaseUser
import com.renlavik.android.logbook.repository.list.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class NetCommentPageKeyedDataSource(
    private val fenveTixId: String,
    private val webservice: CommentEndPoint,
    private val handleResponse: ((String, CommentWrapperResponse?) -> Unit),
    private val scope: CoroutineScope
) : PageKeyedDataSource<String, CommentRelation>() {
    /**
     * Reports the state of every load, first or later. It is set with value, so the scope must run
     * on the main thread.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Reports only the first page's load, so later pages never change it.
     */
    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * Starts false, so loadAfter does nothing until a successful load finds another page.
     */
    private var hasNextPage = false

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, CommentRelation>
    ) {
        scope.launch() {
            networkState.value = NetworkState.LOADING
            initialLoad.value = NetworkState.LOADING
            val response = safeApiCall(call = {
                withTimeout(3000) {
                    webservice.getComments(fenveTixId)
                }
            })
            when (response) {
                is ResultWrapper.Success -> {
                    handleResponse(fenveTixId, response.value.response)
                    val result = getCommentRelations(response)
                    // A missing response or pageInfo counts as no next page, which stops further
                    // paging.
                    hasNextPage = response.value.response?.pageInfo?.hasNextPage() ?: false
                    // The previous key is null because loadBefore does nothing. end_cursor becomes
                    // params.key in the next loadAfter.
                    callback.onResult(result, null, response.value.response?.pageInfo?.end_cursor)
                    networkState.value = NetworkState.LOADED
                    initialLoad.value = NetworkState.LOADED
                }
                is ResultWrapper.GenericError -> {
                    networkState.value = NetworkState.error(response.message)
                    initialLoad.value = NetworkState.error(response.message)
                    // An empty result with null keys ends the list, so loadAfter is never asked
                    // for more.
                    callback.onResult(emptyList(), null, null)
                }
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, CommentRelation>
    ) {
        // When this is false, the callback is never called and networkState is left unchanged.
        if (hasNextPage) {
            scope.launch {
                networkState.value = NetworkState.LOADING
                val response = safeApiCall(call = {
                    withTimeout(3000) {
                        webservice.getComments(fenveTixId, lastEndCursor = params.key)
                    }
                })
                when (response) {
                    is ResultWrapper.Success -> {
                        handleResponse(fenveTixId, response.value.response)
                        hasNextPage = response.value.response?.pageInfo?.hasNextPage() ?: false
                        val result = getCommentRelations(response)
                        callback.onResult(result, response.value.response?.pageInfo?.end_cursor)
                        networkState.value = NetworkState.LOADED
                    }
                    is ResultWrapper.GenericError -> {
                        // Only networkState shows the error here, and the callback is not called.
                        networkState.value = NetworkState.error(response.message)
                    }
                }
            }
        }
    }

    /**
     * Maps each comment to a CommentRelation for this fenveTixId and sorts newest first by
     * createDatetime. No response or no comments gives an empty list, not null.
     */
    private fun getCommentRelations(result:ResultWrapper.Success<RxResponse<CommentWrapperResponse>>): MutableList<CommentRelation> {
        return result.value.response?.comments?.map {
            CommentRelation(
                NewCommentEntity.newInstance(
                    fenveTixId = fenveTixId,
                    comment = it
                ),
                UserEntity.newInstance(it.userResponse as BaseUser)
            )
        }?.sortedByDescending { it.comment.createDatetime }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Paging only moves forward from the first page.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, CommentRelation>
    ) = Unit


}
