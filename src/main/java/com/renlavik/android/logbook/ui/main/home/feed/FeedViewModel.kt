/*
 * Backs the feed screen by exposing a paged feed listing with its load and refresh states, plus a
 * dive-site search whose results are rebuilt whenever the query text changes. Setting a query
 * through searchPelsaLin maps it to a fresh repository listing, and switchMap then follows that
 * listing's paged list and network state. Liking runs in viewModelScope, writes the server's reply
 * back through the repository and reports failures through the caller's callback.
 */
package com.renlavik.android.logbook.ui.main.home.feed

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.NewFeedRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeedViewModel
@Inject constructor(
    private val feedRepository: NewFeedRepository,
    val s3Helper: S3Helper
) : BaseViewModel(),
    LifecycleObserver {

    private var fenveTixResponse: FenvetixResponse? = null

    var doubleBackToExitPressedOnce: Boolean = false

    val circleCrop =
            CircleCrop()

    val userId = feedRepository.userId ?: ""

    // The lazy block runs when the property initializers below first read it, so the listing is
    // built while the view model is being constructed.
    private val feedsResult: Listing<FeedRelation> by lazy {
        feedRepository.getFeedList(viewModelScope, 5)
    }

    val feeds: LiveData<PagedList<FeedRelation>> = feedsResult.pagedList

    val networkState: LiveData<NetworkState> = feedsResult.networkState

    val refreshState: LiveData<NetworkState> = feedsResult.refreshState

    private val query = MutableLiveData<String>()

    // Each new query value maps to a brand-new Listing from the repository, and the empty second
    // argument is passed unchanged.
    var pelsaLinResult: LiveData<Listing<PoiResponse>> =
        query.map { key ->
            feedRepository.searchDiveSites(viewModelScope, key, "")
        }

    // switchMap drops the previous listing's source and follows only the newest one, so pages from
    // an older query stop reaching observers.
    var diveSites: LiveData<PagedList<PoiResponse>> =
        pelsaLinResult.switchMap { it.pagedList }

    var diveSitesNetworkState: LiveData<NetworkState> =
        pelsaLinResult.switchMap { it.networkState }


    fun setLikeEnable(fenveTix: FenvetixEntity, onError: (String) -> Unit) {
        viewModelScope.launch {
            // Only Success and GenericError are handled, and any other result is ignored.
            when (val response = feedRepository.setLikeEnable(fenveTix)) {
                is ResultWrapper.Success<*> -> {
                        // The payload is cast to RxResponse and its inner response to
                        // LikeWrapperResponse, and any other type throws ClassCastException inside
                        // the coroutine.
                        feedRepository.updateFenveTix((response.value as RxResponse<*>).response as LikeWrapperResponse)
                }
                is ResultWrapper.GenericError -> {
                    onError(response.message!!)
                }
            }
        }
    }

    fun refresh() {
        feedsResult.refresh.invoke()
    }

    fun retry() {
        feedsResult.retry.invoke()
    }

    fun getInitSearchPelsaLin() {
        AtmosApp.instance.clearTempData()

        // Posting null is delivered later, after searchPelsaLin("") below has set the query
        // synchronously, so it can overwrite "".
        if (query.value.isNullOrEmpty()) {
            query.postValue(null)
        }

        searchPelsaLin("")
    }

    fun searchPelsaLin(queryString: String?) {
        // Sending the current query again is ignored, so repeating a search does not create a new
        // listing.
        if (queryString == query.value) {
            return
        }
        query.value = queryString
    }

    fun updateRecord(poiResponse: PoiResponse) {
        feedRepository.updateSearchFeedRecord(poiResponse)
    }

    // Unlike userId, which is captured once at construction, this is read from the repository on
    // every access.
    val loginUserId: String
        get() = feedRepository.userId ?: ""
}
