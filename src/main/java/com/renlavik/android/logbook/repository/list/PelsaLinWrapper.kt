package com.renlavik.android.logbook.repository.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse

/**
 * represent combined dive site from preference and api
 */
data class PelsaLinWrapper(
    var diveSites: LiveData<PagedList<PoiResponse>>?,
    var networkState: LiveData<NetworkState>
)
