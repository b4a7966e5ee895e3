/*
 * Keeps a local database copy of dive logs fetched from the network, exposes it as paged lists,
 * and searches dive sites. Network responses pass through insertFeedsIntoDb or insertFeedIntoDb,
 * which write every related row on the single-thread ioExecutor inside one transaction. The paged
 * lists read the feed table, and boundary callbacks fetch more pages when that data runs out. The
 * paging cursor and the recent dive-site searches live in SharedPreferences. Refresh and retry are
 * driven through the Listing each list method returns, and because every database write goes
 * through one executor, writes run in the order they were queued.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.inDb.feed.FeedBoundaryCallback
import com.renlavik.android.logbook.repository.inDb.feed.SingleFeedBoundaryCallback
import com.renlavik.android.logbook.repository.inMemory.fenvetix.PelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.inPref.pelsaLin.PrefPelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * All collaborators come in through injection. socialDb and ioExecutor are internal, so code
 * elsewhere in the module can share the same database and write thread.
 */
class NewFeedRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    internal val socialDb: SocialDb,
    private val sharedPreferences: SharedPreferences
) {

    private lateinit var netWorkPagedList: LiveData<PagedList<FenveTixRelation>>
    private lateinit var dbPagedList: LiveData<PagedList<FenveTixRelation>>

    /**
     * Each endpoint getter asks endpointProvider again on every access instead of caching, so
     * every call uses whatever endpoint the provider returns at that moment.
     */
    private val searchEndPoint: SearchEndPoint
        get() = endpointProvider.searchEndPoint

    private val feedEndPoint: FeedEndpoint
        get() = endpointProvider.feedEndPoint

    private val fenveTixEndPoint: FenveTixEndPoint
        get() = endpointProvider.fenveTixEndPoint

    /**
     * Read once when the repository is built, so later changes to the preference are not seen.
     * With the default given, a missing key yields an empty string rather than null.
     */
    val userId: String? = sharedPreferences.getString("key.current.user.id", "")

    /**
     * The property already produces a JVM getter named getUserId, so the function is renamed for
     * Java callers to avoid a clashing signature.
     */
    @JvmName("userIdOrNull")
    fun getUserId(): String? = userId

    private val liveDataMerger = MediatorLiveData<PagedList<FenveTixRelation>>()

    /**
     * With one worker thread, tasks run strictly in the order they were submitted, so a delete
     * queued before an insert always finishes first.
     */
    internal val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Does nothing if the body or its divelogs list is null. Otherwise one background task writes
     * the whole batch in a single transaction, so the paged list sees either all of the batch or
     * none of it. For each log, _fromEvent is cleared before the entity is built, then the log and
     * its profiles, events, POI, media, user and feed row are written.
     */
    private fun insertFeedsIntoDb(body: FenveTixWrapperResponse?) {
        body?.let { feedsBody ->
            feedsBody.divelogs?.let { divelogs ->
                ioExecutor.execute {
                    socialDb.runInTransaction {
                        for (fenveTix in divelogs) {
                            fenveTix._fromEvent = ""
                            socialDb.newFenveTixDao().insert(FenvetixEntity.newInstance(fenveTix))
                            // mapIndexed is used only for the index, which becomes each profile's
                            // position; three profiles are stored with positions 0, 1 and 2.
                            fenveTix.diveProfiles?.let { diveProfiles ->
                                diveProfiles.mapIndexed { index, diveProfileResponse ->
                                    socialDb.diveProfileDao().insert(
                                        DiveProfileEntity.newInstance(
                                            fenveTix._fenvetixId, index, diveProfileResponse
                                        )
                                    )
                                }
                            }
                            // The events are spread into a single vararg insert, so each log makes
                            // one DAO call whatever its number of events.
                            fenveTix.eventResponse?.let { eventResponses ->
                                socialDb.eventDao().insert(
                                    *eventResponses.map {
                                        EventEntity.newInstance(it, fenveTix._fenvetixId)
                                    }.toTypedArray()
                                )
                            }
                            fenveTix.poiResponse?.let { poiResponse ->
                                socialDb.poiDao().insert(
                                    PoiEntity.newInstance(poiResponse)
                                )
                            }
                            fenveTix.mediaResponse?.let { mediaResponse ->
                                socialDb.mediaDao().insert(*mediaResponse.map {
                                    MediaEntity.newInstance(it, fenveTix._fenvetixId)
                                }.toTypedArray())
                            }
                            fenveTix.baseUser?.let { user ->
                                socialDb.userDao().insert(UserEntity.newInstance(user))
                            }
                            // Every log inserted here also gets a feed row pointing at its
                            // _fenvetixId. The paged list reads from the feed table, so a log
                            // without this row would never show up.
                            socialDb.newFeedDao().insert(
                                NewFeedEntity(
                                    0,
                                    fenveTix._fenvetixId,
                                    "",
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same write sequence as insertFeedsIntoDb, but for a response that carries a single log in
     * divelogs instead of a list.
     */
    private fun insertFeedIntoDb(body: SingleFenveTixWrapperResponse?) {
        body?.let { feedsBody ->
            feedsBody.divelogs?.let { fenveTix ->
                ioExecutor.execute {
                    socialDb.runInTransaction {
                        fenveTix._fromEvent = ""
                        socialDb.newFenveTixDao().insert(FenvetixEntity.newInstance(fenveTix))
                        fenveTix.diveProfiles?.let { diveProfiles ->
                            diveProfiles.mapIndexed { index, diveProfileResponse ->
                                socialDb.diveProfileDao().insert(
                                    DiveProfileEntity.newInstance(
                                        fenveTix._fenvetixId, index, diveProfileResponse
                                    )
                                )
                            }
                        }
                        fenveTix.eventResponse?.let { eventResponses ->
                            socialDb.eventDao().insert(
                                *eventResponses.map {
                                    EventEntity.newInstance(it, fenveTix._fenvetixId)
                                }.toTypedArray()
                            )
                        }
                        fenveTix.poiResponse?.let { poiResponse ->
                            socialDb.poiDao().insert(
                                PoiEntity.newInstance(poiResponse)
                            )
                        }
                        fenveTix.mediaResponse?.let { mediaResponse ->
                            socialDb.mediaDao().insert(*mediaResponse.map {
                                MediaEntity.newInstance(it, fenveTix._fenvetixId)
                            }.toTypedArray())
                        }
                        fenveTix.baseUser?.let { user ->
                            socialDb.userDao().insert(UserEntity.newInstance(user))
                        }
                        socialDb.newFeedDao().insert(
                            NewFeedEntity(
                                0,
                                fenveTix._fenvetixId,
                                "",
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Marks the refresh LOADING and resets the stored paging state to has-next-page with no
     * cursor, then requests the first DEFAULT_NETWORK_PAGE_SIZE (15) logs. On success it clears
     * both the log table and the feed table and stores the new cursor. insertFeedsIntoDb queues
     * its own task on the same single thread, so the new rows are written after this task,
     * including its LOADED post, has finished.
     */
    private fun refresh(): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING


        updatePageInfo(true, null)
        feedEndPoint.getFeedsReturnCall(DEFAULT_NETWORK_PAGE_SIZE.toString()).enqueue(object : Callback<RxResponse<FenveTixWrapperResponse>> {
            override fun onResponse(
                call: Call<RxResponse<FenveTixWrapperResponse>>,
                response: Response<RxResponse<FenveTixWrapperResponse>>
            ) {
                if (!response.isSuccessful) {
                    // value is set directly because Retrofit delivers enqueue callbacks on the
                    // Android main thread; inside the executor task, postValue is needed instead.
                    networkState.value = NetworkState.error(response.message())
                    return
                }
                ioExecutor.execute {
                    socialDb.runInTransaction {
                        socialDb.newFenveTixDao().deleteFeeds()
                        socialDb.newFeedDao().deleteFeeds()
                    }
                    val fenvetixResponse = response.body()?.response
                    if (fenvetixResponse != null) {
                        val pageInfo: PageInfo? = fenvetixResponse.pageInfo
                        // A missing pageInfo gives a null hasNextPage, and the comparison with
                        // true turns that into false, so a response without paging data stores no
                        // next page and a null cursor.
                        val hasNextPage = pageInfo?.hasNextPage()
                        val endCursor = pageInfo?.lastEndCursor
                        updatePageInfo(hasNextPage == true, endCursor)
                        insertFeedsIntoDb(fenvetixResponse)
                    }
                    networkState.postValue(NetworkState.LOADED)
                }
            }

            override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {
                networkState.value = NetworkState.error(t.message)
            }
        })
        return networkState
    }

    /**
     * The list always reads from the database. FeedBoundaryCallback loads pages into it through
     * insertFeedsIntoDb and can clear old feed rows through deleteOldFeeds. refreshState stays
     * empty until refresh is first invoked. Each invocation sets the trigger, and switchMap then
     * starts a fresh refresh() and follows its state.
     */
    fun getFeedList(scope: CoroutineScope, pageSize: Int): Listing<FeedRelation> {
        val refreshTrigger = MutableLiveData<Unit?>()
        val refreshState = refreshTrigger.switchMap {
            refresh()
        }
        val feedBoundaryCallback = FeedBoundaryCallback(
            webservice = feedEndPoint,
            handleResponse = this@NewFeedRepository::insertFeedsIntoDb,
            ioExecutor = ioExecutor,
            networkPageSize = DEFAULT_NETWORK_PAGE_SIZE,
            sharedPreferences = sharedPreferences,
            deleteOldFeeds = {
                deleteOldFeeds()
            }
        )
        val livePagedList = socialDb.newFeedDao()
            .getFeedsDataSource()
            .toLiveData(
                pageSize = pageSize,
                boundaryCallback = feedBoundaryCallback
            )
        val networkState = feedBoundaryCallback.networkState
        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = {
                refreshTrigger.value = null
            },
            retry = {
                feedBoundaryCallback.helper.retryAllFailed()
            }
        )
    }

    /**
     * Refreshes a single log. On success it deletes that log's row and its feed row in one
     * transaction. The response body is not read here, so nothing new is inserted by this method.
     */
    private fun refresh(fenvetixId: String): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        fenveTixEndPoint.getSingleFenveTixById(fenvetixId).enqueue(
            object : Callback<RxResponse<SingleFenveTixWrapperResponse>> {
                override fun onResponse(
                    call: Call<RxResponse<SingleFenveTixWrapperResponse>>,
                    response: Response<RxResponse<SingleFenveTixWrapperResponse>>
                ) {
                    if (!response.isSuccessful) {
                        networkState.value = NetworkState.error(response.message())
                        return
                    }
                    ioExecutor.execute {
                        socialDb.runInTransaction {
                            socialDb.newFenveTixDao().deleteFeedById(fenvetixId)
                            socialDb.newFeedDao().deleteFeedById(fenvetixId)
                        }
                        networkState.postValue(NetworkState.LOADED)
                    }
                }

                override fun onFailure(
                    call: Call<RxResponse<SingleFenveTixWrapperResponse>>,
                    t: Throwable
                ) {
                    networkState.value = NetworkState.error(t.message)
                }
            }
        )

        return networkState
    }

    /**
     * Single-log counterpart of getFeedList. The list is filtered to one id and uses a page size
     * of 1, and SingleFeedBoundaryCallback fetches the log through insertFeedIntoDb when none is
     * stored.
     */
    fun getFeedById(fenvetixId: String): Listing<FeedRelation> {
        var refreshTrigger: MutableLiveData<Unit?> = MutableLiveData()
        val refreshState = refreshTrigger.switchMap {
            refresh(fenvetixId)
        }
        val singleFeedBoundaryCallback = SingleFeedBoundaryCallback(
            webservice = fenveTixEndPoint,
            handleResponse = this@NewFeedRepository::insertFeedIntoDb,
            ioExecutor = ioExecutor,
            deleteOldFeed = {
                deleteOldFeed(fenvetixId)
            },
            fenveTixId = fenvetixId
        )
        val livePagedList = socialDb.newFeedDao()
            .getFeedsDataSourceById(fenvetixId)
            .toLiveData(
                pageSize = 1,
                boundaryCallback = singleFeedBoundaryCallback
            )
        val networkState = singleFeedBoundaryCallback.networkState
        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = {
                refreshTrigger.value = null
            },
            retry = {
                singleFeedBoundaryCallback.helper.retryAllFailed()
            }
        )
    }

    /**
     * Clears only the feed table and leaves log rows in place, unlike refresh(), which clears
     * both. It runs on ioExecutor, so it stays ordered with pending inserts.
     */
    private fun deleteOldFeeds() {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newFeedDao().deleteFeeds()
            }
        }
    }

    /**
     * Removes both the log row and its feed row for one id in a single transaction.
     */
    private fun deleteOldFeed(fenveTixId: String) {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newFenveTixDao().deleteFeedById(fenveTixId)
                socialDb.newFeedDao().deleteFeedById(fenveTixId)
            }
        }
    }

    /**
     * Wraps the endpoint call in safeApiCall, so the outcome comes back as a ResultWrapper rather
     * than as a thrown error. The database is not touched here; updateFenveTix applies a
     * LikeWrapperResponse.
     */
    suspend fun setLikeEnable(fenveTix: FenvetixEntity): ResultWrapper<RxResponse<LikeWrapperResponse>> {
        return safeApiCall {
            fenveTixEndPoint.getLikeEnable(fenveTix.fenvetixId)
        }
    }

    /**
     * Does nothing for a null response or when no stored log matches the id. The read, the copy
     * and the update happen in one transaction on the write thread. For example, _isLiked true
     * with _likeCount 5 is stored as 1 and 5; only these two fields change.
     */
    fun updateFenveTix(likeResponse: LikeWrapperResponse?) {
        likeResponse?.let { likeResponse ->
            ioExecutor.execute {
                socialDb.runInTransaction {
                    val existingFenveTix = socialDb.fenvetixDao().getFenveTixById(likeResponse.fenveTixId)
                    val copiedFenveTix = existingFenveTix?.copy(
                        _likeCount = likeResponse._likeCount,
                        _isLiked = if (likeResponse._isLiked) 1 else 0
                    )
                    copiedFenveTix?.let {
                        socialDb.newFenveTixDao().update(it)
                    }
                }
            }
        }
    }

    /**
     * Each value goes through its own editor and apply call. Passing a null cursor removes that
     * key, because SharedPreferences treats putString with null as a removal.
     */
    internal fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        sharedPreferences.edit().putBoolean("key.feed.on.fenvetix.has.next.page", hasNextPage).apply()
        sharedPreferences.edit().putString("key.feed.on.fenvetix.last.end.cursor", lastEndCursor).apply()
    }

    /**
     * An empty or null query shows the saved recent searches instead of calling the network. A
     * page size of Int.MAX_VALUE loads the whole saved list as one page, both states are fixed at
     * LOADED, and refresh and retry do nothing. Any other query pages through the search endpoint
     * 30 results at a time.
     */
    fun searchDiveSites(scope: CoroutineScope, query: String?, gpsLocation: String?): Listing<PoiResponse> {
        if (query.isNullOrEmpty()) {
            val livePagedList = PrefPelsaLinDataSourceFactory(
                searchFeedRecord,
                scope
            ).toLiveData(
                pageSize = Int.MAX_VALUE
            )
            val networkState = MutableLiveData<NetworkState>()
            networkState.value = NetworkState.LOADED
            val initialLoadState = MutableLiveData<NetworkState>()
            initialLoadState.value = NetworkState.LOADED
            return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                refreshState = initialLoadState,
                refresh = {

                },
                retry = {

                }
            )
        }
        val factory = PelsaLinDataSourceFactory(
            webservice = searchEndPoint,
            query = query,
            gpsLocation = gpsLocation,
            scope = scope)
        // Placeholders are off, so the list holds only results that have loaded and never null
        // slots for unloaded ones.
        val pagedListConfig = PagedList.Config
            .Builder()
            .setPageSize(DEFAULT_LOAD_PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        val livePagedList = LivePagedListBuilder(factory, pagedListConfig)
            .build()
        // switchMap follows whichever data source the factory currently exposes. After an
        // invalidation creates a new source, the states come from that source rather than the
        // discarded one.
        val networkState = factory.sourceLiveData.switchMap {
            it.networkState
        }

        val initialLoadState = factory.sourceLiveData.switchMap {
            it.initialLoad
        }
        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = initialLoadState,
            refresh = {
                factory.sourceLiveData.value?.invalidate()
            },
            retry = {

            }
        )
    }

    fun updateSearchFeedRecord(poiResponse: PoiResponse) {
        // Most recent search goes first; the record keeps at most 10 entries
        val searchResponses = searchFeedRecord.toMutableList()
        // Removal relies on PoiResponse equality, so selecting a site already in the record moves
        // it to the front instead of adding a duplicate. With ten saved entries and a new site,
        // the list briefly holds eleven and the oldest is dropped.
        searchResponses.remove(poiResponse)
        searchResponses.add(0, poiResponse)
        if (searchResponses.size > 10) {
            searchResponses.removeAt(searchResponses.lastIndex)
        }
        sharedPreferences
            .edit()
            .putString(KEY_SEARCH_FEED_RECORD, Gson().toJson(searchResponses))
            .apply()
    }

    /**
     * Parses the stored JSON again on every access. A missing or empty value gives an empty list,
     * so a fresh install shows no recent searches.
     */
    private val searchFeedRecord: List<PoiResponse>
        get() {
            val recordJson = sharedPreferences.getString(KEY_SEARCH_FEED_RECORD, "")
            return if (recordJson.isNullOrEmpty()) {
                emptyList()
            } else {
                Gson().fromJson(recordJson, Array<PoiResponse>::class.java).asList()
            }
        }

    companion object {
        /**
         * Number of logs requested per network call for the feed, also used for the first page in
         * refresh().
         */
        private const val DEFAULT_NETWORK_PAGE_SIZE = 15

        /**
         * Page size for network dive-site searches.
         */
        private const val DEFAULT_LOAD_PAGE_SIZE = 30

        /**
         * Public so that other code can refer to the same preference key holding the recent-search
         * JSON.
         */
        const val KEY_SEARCH_FEED_RECORD = "key.search.feed.record"
    }
}
