package com.renlavik.android.logbook.repository.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Listing for a [T] feed
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
