/*
 * Backs a comment screen for one dive log. searchFenveTixWithId publishes the id, which drives
 * fenveTixRelation (a server fetch stored into the database, plus a database lookup of the stored
 * copy) and profilePath, and then builds the paged comments and their states from
 * CommentRepository. The lateinit fields, refresh and retry only work once commentsReady turns
 * true, so callers must call searchFenveTixWithId first and wait for that signal. Sending,
 * deleting and liking go through the repository, then patch the counters of the observed dive log
 * in place and write it back under the fromEvent key, so the stored copy stays in step without a
 * refetch.
 */
package com.renlavik.android.logbook.ui.main.home.feed.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.feed.comment.SingleCommentWrapperResponse
import com.renlavik.android.logbook.repository.CommentRepository
import com.renlavik.android.logbook.repository.NewFenveTixRepository
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommentViewModel @Inject constructor(
    private val commentRepository: CommentRepository,
    private val newFenveTixRepository: NewFenveTixRepository,
    val s3Helper: S3Helper,
    private val socialDb: SocialDb
) : BaseViewModel(), LifecycleObserver {

    val circleCrop = CircleCrop()

    private var _fenveTixId = MutableLiveData<String>()
    val fenveTixId: LiveData<String> = _fenveTixId
    // Fetches the dive log from the server into the database and observes the stored copy
    val fenveTixRelation = fenveTixId.switchMap {
        // Each new id starts its own fetch in viewModelScope, and a later id does not cancel an
        // earlier one. The result is only written to the database and reaches observers through
        // the lookup returned below.
        viewModelScope.launch {
            when (val output = newFenveTixRepository.getFenveTixById(it)) {
                is ResultWrapper.Success -> {
                    // A successful result must carry a response because of the !!, while a null
                    // divelogs is skipped and leaves the stored copy unchanged.
                    val divelogs = output.value.response!!.divelogs
                    if (divelogs != null) {
                        newFenveTixRepository.insertDetailToDB("", divelogs)
                    }
                }
                is ResultWrapper.GenericError -> {
                }
            }
        }
        // The lookup key is fromEvent prefixed to the id, so fromEvent must be set before
        // fenveTixId changes; setting it later does not re-run this lookup.
        socialDb.newFenveTixDao().getFenveTixJoinById("$fromEvent$it")
    }

    /**
     * Prefix for dive log keys in the database, also passed to updateFenveTix so counts and likes
     * are written under the same key the lookup reads.
     */
    var fromEvent = ""
    /**
     * Turns the author's profile URL into a 96 by 96 image-handler path, passing an empty path
     * when the user or URL is missing.
     */
    val profilePath = fenveTixRelation.map { logRelation ->
        val path = logRelation?.user?.profileUrl ?: ""
        s3Helper.getImageHandlerPath(path, 96, 96)
    }

    /**
     * These are assigned only inside searchFenveTixWithId, so reading any of them before
     * commentsReady is true throws UninitializedPropertyAccessException.
     */
    lateinit var networkState: LiveData<NetworkState>
    lateinit var refreshState: LiveData<NetworkState>
    lateinit var refresh: () -> Unit
    lateinit var retry: () -> Unit
    lateinit var currentUser: LiveData<UserEntity>

    fun searchFenveTixWithId(queryFenveTixId: String) {
        viewModelScope.launch {
            // Runs before the id is published so the temporary data is in place before observers
            // of fenveTixId react.
            commentRepository.addTempData(queryFenveTixId)
            _fenveTixId.value = queryFenveTixId
            // Requests pages of 10 comments and hands viewModelScope to the repository as the
            // scope for the paging work.
            val result = commentRepository.getComments(queryFenveTixId, 10, viewModelScope)
            comments = result.pagedList
            networkState = result.networkState
            refreshState = result.refreshState
            refresh = result.refresh
            retry = result.retry
            currentUser = liveData {
                emit(commentRepository.getCurrentUser())
            }
            // This is set last, so an observer reacting to true finds every lateinit field above
            // already assigned.
            _commentsReady.value = true
        }
    }

    lateinit var comments: LiveData<PagedList<CommentRelation>>

    /** True once searchFenveTixWithId has set comments, the states and currentUser above. */
    private val _commentsReady = MutableLiveData(false)
    val commentsReady: LiveData<Boolean> = _commentsReady
    fun sentContent(content: String) {
        viewModelScope.launch {
            when (val result =
                commentRepository.sentContent(_fenveTixId.value ?: "", content)) {
                is ResultWrapper.Success -> {
                    // Does nothing when the dive log has not been loaded or observed yet, so the
                    // count is only adjusted on a copy that is already held.
                    fenveTixRelation.value?.fenveTix?.run {
                        // A null count is treated as zero, so null becomes 1 and 4 becomes 5. The
                        // log is then stored and the comment list is refreshed from the update
                        // callback.
                        _commentCount = (_commentCount ?: 0L) + 1L
                        commentRepository.updateFenveTix(this, fromEvent) {
                            refresh()
                        }
                    }
                }
                is ResultWrapper.GenericError ->
                    Log.e("WEST", "sentContent: ${result.message}")
            }
        }
    }

    fun editContent(commentId: String, content: String) {
        viewModelScope.launch {
            // An edit only writes the returned comment into the local database and leaves the dive
            // log's counters unchanged.
            checkResult(commentRepository.editContent(commentId, content))
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            when (val result = commentRepository.deleteComment(commentId)) {
                is ResultWrapper.Success -> {
                    fenveTixRelation.value?.fenveTix?.run {
                        // Clamps at zero, so 3 becomes 2 while 0 or null stays 0.
                        _commentCount = if ((_commentCount ?: 0L) > 0L) (_commentCount ?: 0L) - 1L else 0L
                        commentRepository.updateFenveTix(this, fromEvent) {
                            refresh()
                        }
                    }

                    // Runs after the count update has started and removes the deleted comment from
                    // the local list source.
                    commentRepository.deleteCommentInDb(commentId)
                }
                is ResultWrapper.GenericError ->
                    Log.e("WEST", "sentContent: ${result.message}")
            }
        }
    }

    /**
     * On success, stores the returned comment under the current dive log id. On failure, logs the
     * message. Any other result type is ignored.
     */
    private fun checkResult(result: ResultWrapper<RxResponse<SingleCommentWrapperResponse>>) {
        if (result is ResultWrapper.Success) {
            commentRepository.insertComment(
                _fenveTixId.value ?: "",
                result.value.response as SingleCommentWrapperResponse
            )
        }
        if (result is ResultWrapper.GenericError) {
            Log.e("WEST", "sentContent: ${result.message}")
        }
    }

    fun getUserId(): String {
        // Returns "" until currentUser has emitted, and throws if searchFenveTixWithId has not
        // assigned it yet.
        return currentUser.value?.id ?: ""
    }

    /**
     * Throws if searchFenveTixWithId has not finished. Calls written as refresh() elsewhere in
     * this class resolve to this method rather than to the property, so they also reach the stored
     * lambda through here.
     */
    fun refresh() {
        refresh.invoke()
    }

    fun retry() {
        retry.invoke()
    }

    fun setLikeEnable(onError: (String) -> Unit) {
        viewModelScope.launch {
            val fenvetixId = _fenveTixId.value ?: ""
            when (val result = commentRepository.setLikeEnable(fenvetixId)) {
                is ResultWrapper.Success -> {
                    fenveTixRelation.value?.fenveTix?.run {
                        // Stores the server's boolean as 1 or 0, counting a missing value as not
                        // liked, and falls back to a like count of 0. The update is written
                        // without a refresh callback.
                        _isLiked = if(result.value.response?._isLiked == true){
                            1
                        }else{
                            0
                        }
                        _likeCount = result.value.response?._likeCount ?: 0L
                        commentRepository.updateFenveTix(this, fromEvent)
                    }
                }
                is ResultWrapper.GenericError ->
                    onError(result.message!!)
            }
        }
    }

    /**
     * These getters read the last value held by fenveTixRelation, which updates only while it is
     * observed. They return an empty string before it has emitted or when no row matches.
     */
    fun getAuthorName(): String {
        return fenveTixRelation.value?.user?.userName ?: ""
    }

    fun getAuthorId(): String {
        return fenveTixRelation.value?.user?.id ?: ""
    }

    fun getFenvetixId(): String {
        return fenveTixRelation.value?.fenveTix?.fenvetixId ?: ""
    }
}
