package com.renlavik.android.logbook.ui.single_fenvetix

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.repository.NewFeedRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import javax.inject.Inject

import kotlinx.coroutines.launch

class SingleFenvetixViewModel @Inject constructor(
    private val feedRepository: NewFeedRepository,
    val s3Helper: S3Helper
) :
    BaseViewModel(), LifecycleObserver {

    val circleCrop = CircleCrop()
    /**
     * Read once at construction; getLoginUserId reads the repository again on each call.
     */
    val userId = feedRepository.userId ?: ""

    private val _fenveTixId = MutableLiveData<String>()

    /**
     * Each new dive log id builds a fresh Listing from the repository; feeds and networkState
     * below switch to that listing's streams.
     */
    private val feedsResult: LiveData<Listing<FeedRelation>> = _fenveTixId.map {
        feedRepository.getFeedById(it)
    }

    /**
     * switchMap drops the previous listing's source, so only the latest id's pages reach
     * observers.
     */
    val feeds: LiveData<PagedList<FeedRelation>> = feedsResult.switchMap { it.pagedList }
    val networkState: LiveData<NetworkState> = feedsResult.switchMap { it.networkState }

    fun getFeedById(fenveTixId: String) {
        _fenveTixId.value = fenveTixId
    }

    fun setLikeEnable(
        fenveTix: FenvetixEntity,
        onError: ((String) -> Unit)
    ) {
        viewModelScope.launch {
            val result = feedRepository.setLikeEnable(fenveTix)
            if (result is ResultWrapper.Success) {
                feedRepository.updateFenveTix(result.value.response)
            } else if (result is ResultWrapper.GenericError) {
                // Assumes a GenericError always carries a message; a null message throws here
                // inside the coroutine.
                onError(result.message!!)
            }
        }
    }

    fun retry() {
        // Throws if called before getFeedById has set an id, since feedsResult has no value until
        // then.
        feedsResult.value!!.retry.invoke()
    }

    fun getLoginUserId(): String {
        return feedRepository.userId ?: ""
    }
}
