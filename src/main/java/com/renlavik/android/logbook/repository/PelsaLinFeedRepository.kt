/*
 * Serves one dive site's feed as a paged list read from SocialDb, which a boundary callback fills
 * from the search endpoint; it also toggles likes and searches dive sites. getFeedList stores the
 * POI id that refresh later sends, so getFeedList must run first. All database writes (inserts,
 * deletes, like updates) go to one single-thread executor, so they run in the order they were
 * submitted. Search either replays up to ten recent PoiResponse records kept as JSON in
 * SharedPreferences, or pages live results from the search endpoint.
 */
package com.renlavik.android.logbook.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.inDb.PelsaLinFeedBoundaryCallback
import com.renlavik.android.logbook.repository.inMemory.fenvetix.PelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.inPref.pelsaLin.PrefPelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.google.gson.Gson
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody

class PelsaLinFeedRepository @Inject constructor(private val endpointProvider: EndpointProvider,
                                                 internal val socialDb: SocialDb,
                                                 private val sharedPreferences: SharedPreferences) {

    /**
     * Set by getFeedList and read by refresh; reading it before getFeedList has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var poiId: String
    /**
     * A single thread keeps database writes in order, so an update cannot overtake an earlier
     * insert or delete.
     */
    internal val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * These getters ask the provider on every access instead of holding a reference.
     */
    private val searchEndPoint: SearchEndPoint
        get() = endpointProvider.searchEndPoint

    private val fenveTixEndPoint: FenveTixEndPoint
        get() = endpointProvider.fenveTixEndPoint

    /**
     * This is read once at construction and defaults to an empty string, so a user id changed
     * later is not seen.
     */
    val userId: String? = sharedPreferences.getString("key.current.user.id", "")

    internal fun insertFeedsIntoDb(body: FenveTixWrapperResponse?) {
        // A null body or null divelogs list schedules nothing.
        body?.divelogs?.let { list ->
            ioExecutor.execute(InsertFeedsRunnable(list, this, body))
        }
    }

    /**
     * Each call returns a fresh LiveData that starts at LOADING; RefreshFeedCallback then updates
     * it. The POI id and the page size of 15 are sent as multipart text parts.
     */
    private fun refresh(): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        searchEndPoint.searchFeedsReturnCall(RequestBody.create("multipart/form-data".toMediaTypeOrNull(), poiId), RequestBody.create("multipart/form-data".toMediaTypeOrNull(), DEFAULT_NETWORK_PAGE_SIZE.toString()))
            .enqueue(RefreshFeedCallback(this, networkState))
        return networkState
    }

    /**
     * Returns a Listing of the dive site feed for the given POI.
     */
    fun getFeedList(poiId: String, scope: CoroutineScope, pageSize: Int): Listing<FeedRelation> {
        this.poiId = poiId
        val refreshTrigger = MutableLiveData<Unit>()
        // Setting refreshTrigger, which the refresh lambda does with null, starts a new refresh()
        // call, and refreshState then follows only that latest call.
        val refreshState = refreshTrigger.switchMap {
            refresh()
        }

        // Passing the insert and delete functions as references lets network pages land in the
        // database, while the database drives paging.
        val boundaryCallback = PelsaLinFeedBoundaryCallback(poiId, searchEndPoint, ::insertFeedsIntoDb, ioExecutor, DEFAULT_NETWORK_PAGE_SIZE, sharedPreferences, ::deleteFeedsOnDb)

        // We use toLiveData Kotlin extension function here, you could also use LivePagedListBuilder
        val livePagedList = socialDb.newFeedDao().getFeedsDataSourceByFromEvent(FEED_TABLE_COLUMN_FROM_EVENT).toLiveData(
            pageSize = pageSize,
            boundaryCallback = boundaryCallback
        )

        // networkState reports paging loads from the boundary callback, and refreshState reports
        // only explicit refreshes.
        return Listing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            retry = {
                boundaryCallback.helper.retryAllFailed()
            },
            refresh = {
                refreshTrigger.value = null
            },
            refreshState = refreshState
        )
    }

    internal fun deleteFeedsOnDb() {
        ioExecutor.execute {
            // The transaction removes the feed rows and their dive profiles, media and events
            // together, all filtered by the same from-event tag.
            socialDb.runInTransaction {
                socialDb.newFeedDao().deleteFeeds(FEED_TABLE_COLUMN_FROM_EVENT)
                socialDb.diveProfileDao().deleteIncludeFromEvent(FEED_TABLE_COLUMN_FROM_EVENT)
                socialDb.mediaDao().deleteIncludeFromEvent(FEED_TABLE_COLUMN_FROM_EVENT)
                socialDb.eventDao().deleteIncludeFromEvent(FEED_TABLE_COLUMN_FROM_EVENT)
            }
        }
    }

    suspend fun setLikeEnable(fenveTix: FenvetixEntity): ResultWrapper<RxResponse<LikeWrapperResponse>> {
        // The request runs inside safeApiCall, which supplies the ResultWrapper around the
        // response.
        return safeApiCall {
            // Every occurrence of the tag is removed from the stored id, so "PelsaLin123" becomes
            // "123" before it is sent.
            val hashTableId = fenveTix.fenvetixId.replace(FEED_TABLE_COLUMN_FROM_EVENT, "")
            fenveTixEndPoint.getLikeEnable(hashTableId)
        }
    }

    fun updateFenveTix(likeResponse: LikeWrapperResponse?) {
        likeResponse?.let {
            // A null response is ignored, and the update waits behind any queued inserts or
            // deletes.
            ioExecutor.execute(UpdateFenveTixRunnable(it, this))
        }
    }

    internal fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // On SharedPreferences a null cursor passed to putString removes the key.
        sharedPreferences.edit().putBoolean("key.dive.site.feed.on.fenvetix.has.next.page", hasNextPage).apply()
        sharedPreferences.edit().putString("key.dive.site.feed.on.fenvetix.last.end.cursor", lastEndCursor).apply()
    }

    fun searchDiveSites(scope: CoroutineScope, query: String?, gpsLocation: String?): Listing<PoiResponse> {
        // A null or empty query shows the stored search history and makes no network call.
        if (query.isNullOrEmpty()) {
            val preDataSource = PrefPelsaLinDataSourceFactory(getSearchFeedRecord(), scope)
            val livePagedList =
                preDataSource.toLiveData(pageSize = Int.MAX_VALUE)

            val networkState = MutableLiveData<NetworkState>()
            networkState.value = NetworkState.LOADED
            val initialLoadState = MutableLiveData<NetworkState>()
            initialLoadState.value = NetworkState.LOADED
            // History is local, so both states are fixed at LOADED and retry and refresh do
            // nothing.
            return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                retry = EmptyRetryAction,
                refresh = EmptyRefreshAction,
                refreshState = initialLoadState
            )
        } else {
            val sourceFactory = PelsaLinDataSourceFactory(searchEndPoint, query, gpsLocation, scope)
            val config = PagedList.Config.Builder()
                .setPageSize(DEFAULT_LOAD_PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
            val livePagedList = LivePagedListBuilder(sourceFactory, config).build()
            // A refresh creates a new data source, so switchMap moves both states to whichever
            // source is current.
            val networkState = sourceFactory.sourceLiveData.switchMap {
                it.networkState
            }
            val initialLoadState = sourceFactory.sourceLiveData.switchMap {
                it.initialLoad
            }
            return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                retry = RetryAction,
                refresh = RefreshAction(sourceFactory),
                refreshState = initialLoadState
            )
        }
    }

    fun updateSearchFeedRecord(poiResponse: PoiResponse) {
        val records = getSearchFeedRecord().toMutableList()
        // This relies on PoiResponse equality to move an existing entry to the front. With ten
        // stored entries and a new one, the list grows to eleven and the oldest is dropped.
        records.remove(poiResponse)
        records.add(0, poiResponse)
        if (records.size > 10) {
            records.removeAt(records.lastIndex)
        }
        val recordsJson = Gson().toJson(records)
        sharedPreferences.edit().putString("key.search.feed.record", recordsJson).apply()
    }

    private fun getSearchFeedRecord(): List<PoiResponse> {
        // A missing or empty value gives an empty history.
        val recordsJson = sharedPreferences.getString("key.search.feed.record", "")
        return if (recordsJson.isNullOrEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(recordsJson, Array<PoiResponse>::class.java).asList()
        }
    }

    companion object {
        /**
         * This one string is both the from-event filter for database rows and the prefix stripped
         * from ids.
         */
        const val FEED_TABLE_COLUMN_FROM_EVENT = "PelsaLin"
        private const val DEFAULT_LOAD_PAGE_SIZE = 30

        /**
         * The network request size (15) is separate from the database page size that the caller
         * passes to getFeedList.
         */
        private const val DEFAULT_NETWORK_PAGE_SIZE = 15
    }
}
