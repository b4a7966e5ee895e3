/*
 * Holds the state of a dive site feed screen and a dive site search, each driven by one input
 * LiveData. Setting poiId makes the repository build a paged feed listing. Its pagedList,
 * networkState and refreshState are exposed through switchMap, and its refresh and retry callbacks
 * back refresh and retry. Setting query builds a paged site search listing in the same way. Like
 * results go back through the repository, and updateFeedCount reads a shared counter on
 * AtmosApp.instance once a load finishes.
 */
package com.renlavik.android.logbook.ui.main.home.feed.viewmodel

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
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.PelsaLinFeedRepository
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import javax.inject.Inject
import kotlinx.coroutines.launch

class PelsaLinFeedViewModel @Inject constructor(
  private val pelsaLinFeedRepository: PelsaLinFeedRepository,
  val s3Helper: S3Helper
) : BaseViewModel(), LifecycleObserver {
  val circleCrop: CircleCrop = CircleCrop()
  /**
   * Read once at construction, unlike getLoginUserId, which asks the repository on each call; a
   * null id becomes an empty string.
   */
  val userId: String = pelsaLinFeedRepository.userId ?: ""

  private val query = MutableLiveData<String>()

  private val poiId = MutableLiveData<String>()

  private val _poiName = MutableLiveData("")
  val poiName: LiveData<String> = _poiName

  /**
   * Each new poiId builds a fresh listing with five items per page, so the switchMap fields below
   * move to the new site's feed; the mapping runs only while one of them is observed.
   */
  private var feedsResult = poiId.map {
    pelsaLinFeedRepository.getFeedList(
      poiId = it,
      scope = viewModelScope,
      pageSize = 5
    )
  }

  val feeds: LiveData<PagedList<FeedRelation>> =
    feedsResult.switchMap { it.pagedList }

  val networkState: LiveData<NetworkState> =
    feedsResult.switchMap { it.networkState }

  val refreshState: LiveData<NetworkState> =
    feedsResult.switchMap { it.refreshState }

  private val pelsaLinResult = query.map {
    pelsaLinFeedRepository.searchDiveSites(
      viewModelScope,
      it,
      ""
    )
  }

  var diveSites = pelsaLinResult.switchMap { it.pagedList }

  var diveSitesNetworkState = pelsaLinResult.switchMap { it.networkState }

  var _hasFeeds: MutableLiveData<Boolean> = MutableLiveData(true)

  val hasFeeds: LiveData<Boolean> = _hasFeeds

  /** True once a site was searched, from the screen's arguments or picked in the dialog. */
  val hasPoi: Boolean get() = poiId.value != null

  fun searchPelsaLinFeedWithId(poiId: String, poiName: String?) {
    AtmosApp.instance.tempSearchDataSize = 0
    _hasFeeds.value = true
    // postValue delivers poiId later on the main thread, so poiName below changes before the feed
    // switches.
    this.poiId.postValue(poiId)
    this._poiName.value = poiName ?: ""
  }

  fun setLikeEnable(fenveTix: FenvetixEntity, onError: (String) -> Unit) {
    viewModelScope.launch {
      val result = pelsaLinFeedRepository.setLikeEnable(fenveTix)
      // A Success value is cast to RxResponse, and its response to LikeWrapperResponse, before it
      // goes to the repository; results that are neither Success nor GenericError are dropped.
      if (result is ResultWrapper.Success<*>) {
        pelsaLinFeedRepository.updateFenveTix((result.value as RxResponse<*>).response as LikeWrapperResponse)
      } else if (result is ResultWrapper.GenericError) {
        onError(result.message!!)
      }
    }
  }

  fun refresh() {
    // Throws if called before searchPelsaLinFeedWithId has given poiId a value, since feedsResult
    // stays null until then.
    feedsResult.value!!.refresh.invoke()
  }

  fun retry() {
    // Same precondition as refresh: the feed listing must already exist.
    feedsResult.value!!.retry.invoke()
  }

  fun getInitSearchPelsaLin() {
    AtmosApp.instance.clearTempData()
    // Posting null is deferred, so it lands after the synchronous set in searchPelsaLin below,
    // leaving query null rather than "".
    query.postValue(null)
    searchPelsaLin("")

  }

  fun searchPelsaLin(queryString: String) {
    // Repeating the current string builds no new search, while a string that differs from the
    // current value starts one, so after getInitSearchPelsaLin leaves query null, a following
    // empty string does start a search.
    if (queryString == query.value) {
      return
    }
    query.value = queryString
  }

  fun updateRecord(poiResponse: PoiResponse) {
    pelsaLinFeedRepository.updateSearchFeedRecord(poiResponse)
  }

  fun getLoginUserId(): String = pelsaLinFeedRepository.userId ?: ""

  // Removes the "PelsaLin" marker from a feed item id.
  fun getRealFenveTixId(fenveTixId: String): String = fenveTixId.replace("PelsaLin", "")

  fun getFromPage(): String = "PelsaLin"

  // Property forms of getFromPage and getLoginUserId, as the dive site feed screen reads them.
  @get:JvmName("fromPageValue")
  val fromPage: String get() = getFromPage()

  @get:JvmName("loginUserIdValue")
  val loginUserId: String get() = getLoginUserId()

  fun updateFeedCount() {
    // Outside the loaded state, hasFeeds keeps its last value; once loaded, a shared count of 0
    // turns it false and a count of 3 turns it true.
    if (networkState.value == NetworkState.LOADED) {
      this._hasFeeds.value = AtmosApp.instance.tempPelsaLinDataSize > 0
    }
  }
}
