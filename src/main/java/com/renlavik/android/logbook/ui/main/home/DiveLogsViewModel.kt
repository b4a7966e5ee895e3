/*
 * Exposes two paged lists from repository Listings, drafts and feeds, each with its network and
 * refresh state, and derives three booleans from them: whether drafts exist, whether feeds exist,
 * and whether the screen should show its empty state. The init block wires MediatorLiveData
 * sources so these booleans update whenever a list emits. Edit mode is a toggled flag, and the
 * refresh and retry methods forward to the matching Listing's callbacks.
 */
package com.renlavik.android.logbook.ui.main.home

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.repository.FenveTixRepository
import com.renlavik.android.logbook.repository.FeedRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import javax.inject.Inject

class DiveLogsViewModel @Inject constructor(
    private val fenveTixRepository: FenveTixRepository,
    private val feedRepository: FeedRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Although declared lazy, it is created during construction because the drafts initializer
     * below reads it at once.
     */
    private val draftsResult: Listing<FenvetixEntity> by lazy {
        fenveTixRepository.drafts(10)
    }

    val drafts: LiveData<PagedList<FenvetixEntity>> = draftsResult.pagedList

    val networkState: LiveData<NetworkState> = draftsResult.networkState

    val refreshState: LiveData<NetworkState> = draftsResult.refreshState

    private val feedsOnFenvetixResult: Listing<FeedDbView> by lazy {
        feedRepository.feedsOnFenvetix(10)
    }

    val feeds: LiveData<PagedList<FeedDbView>> = feedsOnFenvetixResult.pagedList

    val feedsNetworkState: LiveData<NetworkState> = feedsOnFenvetixResult.networkState

    val feedsRefreshState: LiveData<NetworkState> = feedsOnFenvetixResult.refreshState

    val hasAnyDrafts by lazy { MediatorLiveData<Boolean>() }

    val hasAnyFeed by lazy { MediatorLiveData<Boolean>() }

    val showEmpty by lazy { MediatorLiveData<Boolean>() }

    val _onStartEdit = MediatorLiveData<Boolean>()

    val onStartEdit: LiveData<Boolean>
        get() = _onStartEdit

    init {
        // Each source reads the other side's current value, so a change on either side recomputes
        // the result. For example, empty drafts with hasAnyFeed false posts true, and a later feed
        // page flips hasAnyFeed and then showEmpty to false.
        showEmpty.addSource(drafts) {
            val hasFeeds = hasAnyFeed.value ?: false
            showEmpty.postValue(it.isEmpty() && !hasFeeds)
        }
        showEmpty.addSource(hasAnyFeed) {
            val hasDrafts = drafts.value.isNullOrEmpty() == false
            showEmpty.postValue(!hasDrafts && !it)
        }

        hasAnyDrafts.value = false
        hasAnyDrafts.addSource(drafts) {
            hasAnyDrafts.postValue(!it.isEmpty())
        }

        // Seeded false so the showEmpty source has a value to combine before the first feed page
        // arrives.
        hasAnyFeed.value = false
        hasAnyFeed.addSource(feeds) {
            hasAnyFeed.postValue(!it.isEmpty())
        }

        // Must be non-null, because the edit click handler dereferences it with !!.
        this._onStartEdit.value = false
    }

    val onClickCreateFenveTix = View.OnClickListener {

    }

    val onClickDelete = View.OnClickListener {

    }

    val onClickEdit = View.OnClickListener {
        // Sets the value directly rather than posting it, so each click flips the flag at once:
        // false becomes true, then back.
        _onStartEdit.value = !onStartEdit.value!!
    }

    fun refreshDrafts() {
        draftsResult.refresh.invoke()
    }

    fun retryDrafts() {
        draftsResult.retry.invoke()
    }

    fun refreshFeeds() {
        feedsOnFenvetixResult.refresh.invoke()
    }

    fun retryFeeds() {
        feedsOnFenvetixResult.retry.invoke()
    }

}
