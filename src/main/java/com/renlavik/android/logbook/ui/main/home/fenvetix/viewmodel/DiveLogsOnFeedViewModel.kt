/*
 * Exposes a paged feed listing from FeedRepository to the UI. One Listing, requested with the
 * number 10, supplies the paged list and its load and refresh states. refreshFeeds and retryFeeds
 * forward to that same Listing, and hasAnyFeed tracks whether the latest list has items.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList

import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.repository.FeedRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel

import javax.inject.Inject

class DiveLogsOnFeedViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val feedRepository: FeedRepository
) : BaseViewModel(), LifecycleObserver {
    /**
     * Though lazy, this is built during construction, because the three LiveData fields below read
     * it in their initializers.
     */
    private val feedsOnFenvetixResult: Listing<FeedDbView> by lazy {
        feedRepository.feedsOnFenvetix(10)
    }
    val feeds: LiveData<PagedList<FeedDbView>> = feedsOnFenvetixResult.pagedList
    val feedsNetworkState: LiveData<NetworkState> = feedsOnFenvetixResult.networkState
    val feedsRefreshState: LiveData<NetworkState> = feedsOnFenvetixResult.refreshState

    val hasAnyFeed: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>()
    }

    val onClickCreateStory = View.OnClickListener { }
    val onClickDelete = View.OnClickListener { }
    val onClickTrash = View.OnClickListener { }

    init {
        hasAnyFeed.value = false
        // hasAnyFeed starts at false so observers get a value before any list arrives. Each
        // emitted PagedList then replaces it with whether that list has items, delivered later
        // through postValue.
        hasAnyFeed.addSource(feeds) {
            hasAnyFeed.postValue(it.isNotEmpty())
        }
    }

    fun refreshFeeds() {
        feedsOnFenvetixResult.refresh()
    }

    fun retryFeeds() {
        feedsOnFenvetixResult.retry()
    }
}
