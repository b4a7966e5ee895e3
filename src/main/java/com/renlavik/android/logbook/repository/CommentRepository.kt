/*
 * Keeps the comments of one fenvetix in the local database and fills it from the network.
 * getComments builds a paged list from the comment DAO and attaches a boundary callback, plus a
 * refresh path that wipes the stored comments and reloads the first page. Paging state for each
 * fenvetix lives in SharedPreferences, written by updatePageInfo. Database writes are queued on
 * one single-thread executor, so they run in the order they were submitted. Posting, editing,
 * deleting and liking only call the network through safeApiCall, and the caller mirrors results
 * into the database with insertComment or deleteCommentInDb.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.CommentEndPoint
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.feed.comment.CommentWrapperResponse
import com.renlavik.android.logbook.model.dto.response.feed.comment.SingleCommentWrapperResponse
import com.renlavik.android.logbook.model.vo.BaseUser
import com.renlavik.android.logbook.repository.inDb.feed.CommentBoundaryCallback
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

class CommentRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    internal val socialDb: SocialDb,
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        private const val DEFAULT_LOAD_PAGE_SIZE = 30
        /**
         * Sent as the request size string by refresh and given to the boundary callback as its
         * network page size.
         */
        private const val DEFAULT_NETWORK_PAGE_SIZE = 50
    }

    /**
     * Read once at construction and never reloaded; when the key is missing the value is the empty
     * string, not null.
     */
    val userId: String? = sharedPreferences.getString("key.current.user.id", "")
    private val liveDataMerger = MediatorLiveData<PagedList<CommentRelation>>()
    /**
     * A single thread runs every queued database job one at a time, so a delete queued before an
     * insert finishes first.
     */
    internal val ioExecutor: Executor = Executors.newSingleThreadExecutor()
    private var dbPagedList: LiveData<PagedList<CommentRelation>>? = null
    private var netWorkPagedList: LiveData<PagedList<CommentRelation>>? = null

    /**
     * Read from the provider on every access rather than cached here.
     */
    private val commentEndPoint: CommentEndPoint
        get() = endpointProvider.commentEndPoint

    private val fenveTixEndPoint: FenveTixEndPoint
        get() = endpointProvider.fenveTixEndPoint

    fun getFenveTixWithIdFromDb(fenveTixId: String): LiveData<FenveTixRelation> {
        return socialDb.newFenveTixDao().getFenveTixJoinById(fenveTixId)
    }

    /**
     * Does nothing when the body or its comment list is null. Each comment and its author are
     * written in one transaction. Because this queues onto the same single-thread executor, a call
     * made from inside another executor task, as in refresh, runs only after that task ends, as
     * its own transaction.
     */
    @WorkerThread
    internal fun insertCommentIntoDb(fenveTixId: String, body: CommentWrapperResponse?) {
        body?.comments?.let { list ->
            ioExecutor.execute {
                socialDb.runInTransaction {
                    list.let { items ->
                        items.forEach {
                            socialDb.newCommentDao().insert(NewCommentEntity.newInstance(fenveTixId, it))
                            socialDb.userDao().insert(UserEntity.newInstance(it.userResponse as BaseUser))
                        }
                    }
                }
            }
        }
    }

    @MainThread
    private fun refresh(fenveTixId: String): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        updatePageInfo(fenveTixId, true, null)
        commentEndPoint.getCommentsReturnCall(fenveTixId, DEFAULT_NETWORK_PAGE_SIZE.toString())
            .enqueue(
                object : Callback<RxResponse<CommentWrapperResponse>?> {
                    override fun onFailure(call: Call<RxResponse<CommentWrapperResponse>?>, t: Throwable) {
                        networkState.value = NetworkState.error(t.message)
                    }

                    override fun onResponse(
                        call: Call<RxResponse<CommentWrapperResponse>?>,
                        response: Response<RxResponse<CommentWrapperResponse>?>
                    ) {
                        // A failed HTTP status and a body without a response payload are both
                        // reported with the HTTP message and leave the database untouched.
                        if (!response.isSuccessful || response.body()?.response == null) {
                            networkState.value = NetworkState.error(response.message())
                            return
                        }
                        // Setting the value directly is fine in the callbacks above, but this work
                        // runs on the executor thread, so it must use postValue.
                        ioExecutor.execute {
                            socialDb.runInTransaction {
                                socialDb.newCommentDao().deleteComments(fenveTixId)
                                insertCommentIntoDb(fenveTixId, response.body()?.response)
                            }
                            // A missing pageInfo is stored as no next page. For example,
                            // hasNextPage true with cursor c stores true and c under this
                            // fenvetix's keys.
                            response.body()?.response?.let { wrapper ->
                                updatePageInfo(
                                    fenveTixId,
                                    wrapper.pageInfo?.hasNextPage() ?: false,
                                    response.body()?.response?.pageInfo?.lastEndCursor
                                )
                            }

                            networkState.postValue(NetworkState.LOADED)
                        }
                    }
                }
            )
        return networkState
    }

    /**
     * Each value posted to refreshTrigger makes switchMap call refresh again and switch to that
     * call's new network-state LiveData. This only happens while refreshState has an observer. The
     * database page size is fixed at 20.
     */
    @MainThread
    fun getComments(fenveTixId: String, pageSize: Int, scope: CoroutineScope):
        Listing<CommentRelation> {
        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = refreshTrigger.switchMap {
            refresh(fenveTixId)
        }

        // The callback gets insertCommentIntoDb to store the pages it fetches and deleteOldFeeds
        // as its hook for clearing this fenvetix's comments.
        val callback = CommentBoundaryCallback(
            fenveTixId = fenveTixId,
            webservice = commentEndPoint,
            handleResponse = this::insertCommentIntoDb,
            ioExecutor = ioExecutor,
            networkPageSize = DEFAULT_NETWORK_PAGE_SIZE,
            sharedPreferences = sharedPreferences,
            deleteOldComments = { deleteOldFeeds(fenveTixId) }
        )
        // Pages come only from the database. New network data shows up when the inserts invalidate
        // this data source.
        val livePagedList =
            socialDb.newCommentDao().getCommentsDataSource(fenveTixId).toLiveData(
                pageSize = 20,
                boundaryCallback = callback
            )
        return Listing(
            pagedList = livePagedList,
            networkState = callback.networkState,
            refreshState = refreshState,
            refresh = { refreshTrigger.postValue(null) },
            retry = {
                callback.helper.retryAllFailed()
            }
        )
    }

    /**
     * Queued on the executor, so it runs after any write already submitted.
     */
    private fun deleteOldFeeds(fenveTixId: String) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newCommentDao().deleteComments(fenveTixId)
            }
        }
    }

    /**
     * Network only. A successful result still has to be passed to insertComment before it appears
     * in the paged list.
     */
    suspend fun sentContent(
        fenveTixId: String,
        content: String
    ): ResultWrapper<RxResponse<SingleCommentWrapperResponse>> {
        return safeApiCall(
            call = { commentEndPoint.postComment(fenveTixId, content) }
        )
    }

    /**
     * Like sentContent, this changes only the server copy of the comment.
     */
    suspend fun editContent(
        commentId: String,
        content: String
    ): ResultWrapper<RxResponse<SingleCommentWrapperResponse>> {
        return safeApiCall(
            call = { commentEndPoint.patchComment(commentId, content) }
        )
    }

    suspend fun deleteComment(
        commentId: String
    ): ResultWrapper<RxResponse<SingleCommentWrapperResponse>> {
        return safeApiCall(
            call = { commentEndPoint.deleteComment(commentId) }
        )
    }

    /**
     * A null body or a null comment is ignored. The comment and its author are stored in one
     * transaction on the executor.
     */
    fun insertComment(
        fenveTixId: String,
        body: SingleCommentWrapperResponse?
    ) {
        body?.comment?.let { comment ->
            ioExecutor.execute {
                socialDb.runInTransaction {
                    val commentEntity = NewCommentEntity.newInstance(fenveTixId, comment)
                    socialDb.newCommentDao().insert(commentEntity)
                    socialDb.userDao().insert(UserEntity.newInstance(comment.userResponse as BaseUser))
                }
            }
        }
    }

    fun deleteCommentInDb(commentId: String) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newCommentDao().deleteComment(commentId)
            }
        }
    }

    /**
     * Keys are the prefix joined directly to the id, so id 42 gives key.comment.has.next.page42.
     * The two writes use separate apply calls, which save asynchronously. A null cursor removes
     * that key, because putString with null acts as remove.
     */
    internal fun updatePageInfo(fenveTixId: String, hasNextPage: Boolean, lastEndCursor: String?) {
        sharedPreferences.edit()
            .putBoolean("key.comment.has.next.page$fenveTixId", hasNextPage).apply()
        sharedPreferences.edit()
            .putString("key.comment.last.end.cursor$fenveTixId", lastEndCursor).apply()
    }

    /**
     * Throws NullPointerException when there is no user row for the stored id.
     */
    suspend fun getCurrentUser() =
        socialDb.userDao().getUserById(userId!!)!!.user

    /**
     * Only sends the like request; nothing is written locally.
     */
    suspend fun setLikeEnable(
        fenveTix: String
    ): ResultWrapper<RxResponse<LikeWrapperResponse>> {
        return safeApiCall { fenveTixEndPoint.getLikeEnable(fenveTix) }
    }

    /**
     * Writes the entity as given. When fromEvent is not empty, it also removes every occurrence of
     * fromEvent from the id, so abcEV with EV becomes abc, clears _fromEvent and writes again.
     * onSuccess runs inside the transaction on the executor thread, not on the main thread.
     */
    fun updateFenveTix(fenveTix: FenvetixEntity, fromEvent: String, onSuccess: (() -> Unit)? = null) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newFenveTixDao().update(fenveTix)
                // Strip the event part from the id and store the log again
                if (fromEvent.isNotEmpty()) {
                    fenveTix._fenvetixId = fenveTix._fenvetixId.replace(fromEvent, "")
                    fenveTix._fromEvent = ""
                    socialDb.newFenveTixDao().update(fenveTix)
                }
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Inserts an entity built from the id alone, on the executor.
     */
    fun addTempData(fenvetixId: String) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newFenveTixDao().insert(FenvetixEntity.newInstance(fenvetixId))
            }
        }
    }
}
