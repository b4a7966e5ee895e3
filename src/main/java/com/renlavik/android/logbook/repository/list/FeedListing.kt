package com.renlavik.android.logbook.repository.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * FeedListing for a [T]
 */
data class FeedListing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val netRefresh: () -> Unit,
    val dbRefresh: () -> Unit,
    val retry: () -> Unit
)
