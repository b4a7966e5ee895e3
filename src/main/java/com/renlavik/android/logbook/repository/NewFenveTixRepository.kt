/*
 * Stores fenvetix records and their POIs, dive profiles, events and media in the Room database
 * SocialDb, and exposes paged and suspend access to the matching server endpoints. Server
 * responses are written through insertNewFenveTixIntoDb or insertDetailToDB. Both queue work on
 * the single-thread ioExecutor and wrap it in a Room transaction, so writes run one at a time in
 * submission order. newDrafts first feeds a shared MediatorLiveData from a network paged source,
 * whose loaded pages are also stored through insertNewFenveTixIntoDb, and its dbRefresh lambda
 * later switches that MediatorLiveData to a Room paged list. Dive-site search listings come from
 * network sources, and up to five recent picks are kept as Gson JSON in SharedPreferences.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxMapFunc
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.PoisEndPoint
import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.inDb.fenvetix.DBFenveTixDataSourceFactory
import com.renlavik.android.logbook.repository.inMemory.fenvetix.PelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.inMemory.fenvetix.NearPelsaLinSourceFactory
import com.renlavik.android.logbook.repository.inMemory.fenvetix.NetWorkFenveTixDataSourceFactory
import com.renlavik.android.logbook.repository.inPref.pelsaLin.PrefPelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.list.FeedListing
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance is shared through injection, so every caller of newDrafts shares its ioExecutor,
 * the draft merger and the two lateinit lists.
 */
@Singleton
class NewFenveTixRepository @Inject constructor (
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    val socialDb: SocialDb,
    private val sharedPreferences: SharedPreferences
) {

    companion object {

        /**
         * Sent to getShortDrafts in refresh as a string count. The paged draft list uses the
         * pageSize passed to newDrafts instead.
         */
        private const val DEFAULT_NETWORK_PAGE_SIZE = 50

        /**
         * Page size for both dive-site search listings. Placeholders are off, so these lists grow
         * only by items that have loaded.
         */
        private const val DEFAULT_LOAD_PAGE_SIZE = 30

        /**
         * SharedPreferences key for the recent search picks, stored as a JSON array of
         * PoiResponse. updateSearchRecord writes it and getSearchRecord reads it.
         */
        internal const val KEY_SEARCH_DIVE_SITE_RECORD = "key.search.dive_side.record"
    }

    /**
     * One worker thread runs tasks strictly one after another in submission order, which keeps the
     * transactions below from overlapping. A task that submits another task only queues it behind
     * itself.
     */
    val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    private val fenveTixEndPoint: FenveTixEndPoint
        get() = endpointProvider.fenveTixEndPoint

    private val searchEndPoint: SearchEndPoint
        get() = endpointProvider.searchEndPoint

    private val poisEndPoint: PoisEndPoint
        get() = endpointProvider.poisEndPoint

    /**
     * Read once when the singleton is built, so a user id stored later is not seen. A missing key
     * yields the empty default.
     */
    private val userId: String? =
            sharedPreferences.getString("key.current.user.id", "")

    /**
     * Single output of every newDrafts listing. Its source is switched between the network list
     * and the database list.
     */
    private val liveDataMerger = MediatorLiveData<PagedList<FenveTixRelation>>()
    /**
     * Both fields are set by newDrafts and read by its dbRefresh lambda, so they hold the lists
     * from the most recent newDrafts call.
     */
    private lateinit var dbPagedList: LiveData<PagedList<FenveTixRelation>>
    private lateinit var netWorkPagedList: LiveData<PagedList<FenveTixRelation>>

    /**
     * Returns at once, and a null wrapper or null divelogs list does nothing. An existing row is
     * updated field by field, so columns not copied below keep their stored values; otherwise a
     * full new entity is inserted. Each response's POI is inserted as well.
     */
    fun insertNewFenveTixIntoDb(fenvetixWrapperResponse: FenveTixWrapperResponse?) {
        fenvetixWrapperResponse?.divelogs?.let { fenvetixResponses ->
            ioExecutor.execute {
                socialDb.runInTransaction {
                    for (fenvetix in fenvetixResponses) {
                        // The lookup by server id decides between update and insert, so a record
                        // already stored is updated rather than inserted again.
                        val oldFenvetix =
                                socialDb.fenvetixDao().getFenveTixById(fenvetix._fenvetixId)
                        if (oldFenvetix != null) {
                            oldFenvetix._diveType = fenvetix.diveType
                            oldFenvetix._diveDatetime = fenvetix.diveDatetime?.toFloat()
                            // The exact seconds are kept beside it, as newInstance does for a new row.
                            oldFenvetix._diveDatetimeLong = fenvetix.diveDatetime?.toLong()
                            oldFenvetix._diveDuration = fenvetix.diveDuration
                            oldFenvetix._maxDepth = fenvetix.maxDepth
                            oldFenvetix._publishStatus = fenvetix.publishStatus
                            oldFenvetix._timezone = fenvetix.timeZone
                            oldFenvetix._privacy = fenvetix.privacy
                            oldFenvetix._mediaCount = fenvetix.mediaCount
                            oldFenvetix._divePoiId = fenvetix.poiId
                            socialDb.fenvetixDao().update(oldFenvetix)
                        } else {
                            socialDb.fenvetixDao().insert(
                                    FenvetixEntity.newInstance(fenvetix)
                            )
                        }
                        fenvetix.poiResponse?.let{
                            socialDb.poiDao().insert(
                                    PoiEntity.newInstance(it)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The stored paging state is reset to (true, null) before the request, so a failed request
     * leaves no stale cursor. The returned LiveData starts at LOADING and ends at LOADED or at an
     * error.
     */
    private fun refresh(): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        updatePageInfo(true, null)
        fenveTixEndPoint.getShortDrafts(DEFAULT_NETWORK_PAGE_SIZE.toString())
                .enqueue(object : Callback<RxResponse<FenveTixWrapperResponse>> {
                    override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {
                        // Retrofit runs enqueue callbacks on the Android main thread by default,
                        // which setValue requires. The later update inside ioExecutor uses
                        // postValue for the same reason.
                        networkState.value = NetworkState.error(t.message)
                    }

                    override fun onResponse(
                        call: Call<RxResponse<FenveTixWrapperResponse>>,
                        response: Response<RxResponse<FenveTixWrapperResponse>>
                    ) {
                        // A non-2xx reply reports the HTTP message and leaves the database
                        // untouched.
                        if (!response.isSuccessful) {
                            networkState.value = NetworkState.error(response.message())
                            return
                        }
                        ioExecutor.execute {
                            socialDb.runInTransaction {
                                // delete all before insert
                                socialDb.newFenveTixDao().deleteAllFenveTix()
                                socialDb.poiDao().deletePois()
                                // This already runs on ioExecutor, so the call only queues a new
                                // task. The inserts run after this delete transaction has
                                // committed, in a transaction of their own.
                                insertNewFenveTixIntoDb(response.body()?.response)
                            }
                            // With no body, the paging state keeps the values reset by
                            // updatePageInfo(true, null). The page info and the LOADED post below
                            // are both written before the queued inserts run.
                            if (response.body()?.response != null) {
                                response.body()?.response!!.let {
                                    updatePageInfo(it.pageInfo.hasNextPage(), it.pageInfo.lastEndCursor)
                                }
                            }
                            networkState.postValue(NetworkState.LOADED)
                        }
                    }
                })
        return networkState
    }

    /**
     * Returns a listing whose pagedList first shows the network drafts, and each loaded network
     * page is also written to Room through insertNewFenveTixIntoDb. The Room list built here
     * reaches the merger only when dbRefresh is called.
     */
    fun newDrafts(scope: CoroutineScope, pageSize: Int): FeedListing<FenveTixRelation> {
        // create a data source factory from Room
        val dataSourceFactory = DBFenveTixDataSourceFactory(
                socialDb.newFenveTixDao(), scope, userId!!)
        // The userId!! above throws if the stored id is null. Using Int.MAX_VALUE as the page size
        // makes Room load the whole result as one page.
        dbPagedList =
                dataSourceFactory.toLiveData(Int.MAX_VALUE)
        val netWorkFenveTixDataSourceFactory = NetWorkFenveTixDataSourceFactory(fenveTixEndPoint, this::insertNewFenveTixIntoDb, scope)
        netWorkPagedList = netWorkFenveTixDataSourceFactory.toLiveData(pageSize)
        // Network pages reach the merger as soon as they arrive.
        liveDataMerger.addSource(netWorkPagedList) { liveDataMerger.value = it }

        // switchMap follows whichever data source the factory created last, so after an invalidate
        // the state of the new source is observed.
        val refreshState = netWorkFenveTixDataSourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        val loadState = netWorkFenveTixDataSourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }

        // networkState receives each source's networkState, and refreshState receives its
        // initialLoad. netRefresh invalidates the current network source, so the factory builds a
        // new one and paging restarts; retry does nothing.
        return FeedListing(
                pagedList = liveDataMerger,
                networkState = refreshState,
                refreshState = loadState,
                netRefresh = {
                    netWorkFenveTixDataSourceFactory.sourceLiveData.value?.invalidate()
                },
                dbRefresh = {
                    // switch to the database list; it is kept only until it delivers once
                    liveDataMerger.removeSource(netWorkPagedList)
                    liveDataMerger.removeSource(dbPagedList)
                    liveDataMerger.addSource(dbPagedList){
                        liveDataMerger.value = it
                        // Removing the source inside its own observer lets only the first Room
                        // delivery reach the merger. Later table changes don't update it until
                        // dbRefresh runs again, and the network list stays detached from then on.
                        liveDataMerger.removeSource(dbPagedList)
                    }
                },
                retry = {}
        )
    }

    /**
     * The result type comes from safeApiCall, which wraps the suspend endpoint call.
     */
    suspend fun getFenveTixById(id: String) = safeApiCall { fenveTixEndPoint.getFenveTixById(id) }

    suspend fun patchFenveTixById(fenveTix: FenvetixResponse) =
            safeApiCall { fenveTixEndPoint.patchFenveTixById(fenveTix._fenvetixId, fenveTix) }

    /**
     * These are two separate edits, each applied asynchronously. A null cursor makes putString
     * remove the key, which is how refresh clears it.
     */
    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        sharedPreferences.edit().putBoolean("key.draft.has.next.page", hasNextPage).apply()
        sharedPreferences.edit().putString("key.draft.last.end.cursor", lastEndCursor).apply()
    }

    /**
     * The local row is deleted only after the server call succeeds; errors are logged in doOnError
     * and then ignored by the error consumer given to subscribe.
     */
    fun deleteDiveLogs(fenveTixRelation: FenveTixRelation) =
            deleteFenveTix(fenveTixRelation.fenveTix._fenvetixId)
                    .subscribe({ res ->
                        socialDb.fenvetixDao().deleteFenvetix(res.divelogs._fenvetixId)
                    }, { })

    /**
     * Returns a cold stream, so nothing is sent until it is subscribed. Without observeOn,
     * subscribers run on an io thread, which is where deleteDiveLogs(FenveTixRelation) performs
     * its Room delete. The logged error is still passed downstream.
     */
    fun deleteFenveTix(id: String) =
            fenveTixEndPoint.deleteFenveTix(id)
                    .map(RxMapFunc())
                    .subscribeOn(Schedulers.io())
                    .doOnError { e -> Log.e("West", "deleteFenveTix: " + e.message) }

    /**
     * The same chain for several ids passed in one string. No local rows are deleted here.
     */
    fun deleteDiveLogs(ids: String) =
            fenveTixEndPoint.deleteDiveLogs(ids)
                    .map(RxMapFunc())
                    .subscribeOn(Schedulers.io())
                    .doOnError { e -> Log.e("West", "deleteDiveLogs: " + e.message) }

    /**
     * Called without safeApiCall, so any exception from the endpoint reaches the caller.
     */
    suspend fun callShareToServer(fenveTixIds: String) =
            fenveTixEndPoint.shareFenveTix(fenveTixIds)

    /**
     * Paged server search for dive sites by text and an optional location. sourceLiveData tracks
     * the current source, so refresh invalidates it and the builder starts a fresh one with the
     * same query.
     */
    fun searchDiveSites(
        scope: CoroutineScope,
        query: String,
        gpsLocation: String?
    ): Listing<PoiResponse> {

        val dataSourceFactory = PelsaLinDataSourceFactory(searchEndPoint, query, gpsLocation, scope)

        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(DEFAULT_LOAD_PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()

        val livePagedList =
                LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                        .build()

        val refreshState = dataSourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        val loadState = dataSourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        return Listing(
                pagedList = livePagedList,
                networkState = refreshState,
                refreshState = loadState,
                refresh = {
                    dataSourceFactory.sourceLiveData.value?.invalidate()
                },
                retry = {}
        )
    }

    /**
     * Same listing shape as searchDiveSites, but it pages through POIs near a location that must
     * be given.
     */
    fun searchNearPelsaLin(
        scope: CoroutineScope,
        gpsLocation: String
    ): Listing<PoiResponse> {

        Log.e("WEST", "searchNearPelsaLin: $gpsLocation")

        val dataSourceFactory = NearPelsaLinSourceFactory(poisEndPoint, gpsLocation, scope)

        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(DEFAULT_LOAD_PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()

        val livePagedList =
                LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                        .build()

        val refreshState = dataSourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        val loadState = dataSourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        return Listing(
                pagedList = livePagedList,
                networkState = refreshState,
                refreshState = loadState,
                refresh = {
                    dataSourceFactory.sourceLiveData.value?.invalidate()
                },
                retry = {}
        )
    }

    /**
     * Takes a snapshot of the recent picks at call time and shows all of them in one page, so a
     * pick added later appears only on the next call. Both states are fixed at LOADED because
     * nothing loads over the network, and refresh and retry do nothing.
     */
    fun getRecordPelsaLin(scope: CoroutineScope): Listing<PoiResponse> {

        // recent searches kept in the shared preferences
        val dataSourceFactory = PrefPelsaLinDataSourceFactory(getSearchRecord(), scope)
        val live = dataSourceFactory.toLiveData(Int.MAX_VALUE)
        val loaded = MutableLiveData<NetworkState>()
        loaded.value = NetworkState.LOADED
        val initialLoaded = MutableLiveData<NetworkState>()
        initialLoaded.value = NetworkState.LOADED
        return Listing(
                pagedList = live,
                networkState = loaded,
                refreshState = initialLoaded,
                refresh = {
                },
                retry = {}
        )
    }

    /**
     * get Dive Logs of a month
     * @param yearMonth year and month
     */
    suspend fun getFenveTixWithMonth(yearMonth: String) =
            safeApiCall { fenveTixEndPoint.getFenveTixWithMonth(yearMonth) }

    suspend fun getFenveTixWithMonthDay(yearMonthDay: String) =
            safeApiCall { fenveTixEndPoint.getFenveTixWithDay(yearMonthDay) }

    /**
     * Queues the write and returns at once, and a null response does nothing. The full detail is
     * stored under the plain id. A non-empty fromEvent adds a second copy keyed per event.
     */
    fun insertDetailToDB(fromEvent: String, fenveTix: FenvetixResponse?, onSuccess: (() -> Unit)? = null) {
        fenveTix?.let {
            ioExecutor.execute {
                socialDb.runInTransaction {
                    // Deleting and then inserting replaces the stored row with the full detail
                    // entity.
                    socialDb.fenvetixDao().deleteFenvetix(fenveTix._fenvetixId)
                    socialDb.fenvetixDao().insert(FenvetixEntity.newInstance(fenveTix))
                    // withIndex gives each profile point its position, starting at 0, and that
                    // position is stored with the row.
                    fenveTix.diveProfiles?.withIndex()?.forEach {
                        socialDb.diveProfileDao().insert(
                                DiveProfileEntity.newInstance(fenveTix._fenvetixId, it.index, it.value)
                        )
                    }
                    // All events go to the DAO in one insert call by spreading the mapped array.
                    fenveTix.eventResponse?.let {
                        socialDb.eventDao().insert(
                                *it.map { EventEntity.newInstance(it, fenveTix._fenvetixId) }.toTypedArray()
                        )
                    }
                    fenveTix.poiResponse?.let {
                        socialDb.poiDao().insert(
                                PoiEntity.newInstance(it)
                        )
                    }

                    // map is used only for its inserts, and its result is dropped.
                    fenveTix.mediaResponse?.map {
                        socialDb.mediaDao().insert(
                                MediaEntity.newInstance(it, fenveTix._fenvetixId)
                        )
                    }

                    //check fromEvent
                    if (fromEvent.isNotEmpty()) {
                        // The second copy is keyed by the event prefix plus the id: fromEvent "ev"
                        // and id "42" give "ev42". The response object itself is changed here, so
                        // the caller sees the new id and _fromEvent afterwards.
                        val fenvetixId = fromEvent + fenveTix._fenvetixId
                        fenveTix._fenvetixId = fenvetixId
                        fenveTix._fromEvent = fromEvent
                        socialDb.fenvetixDao().deleteFenvetix(fenvetixId)
                        socialDb.fenvetixDao().insert(FenvetixEntity.newInstance(fenveTix))
                        fenveTix.diveProfiles?.withIndex()?.forEach {
                            socialDb.diveProfileDao().insert(
                                    DiveProfileEntity.newInstance(fenvetixId, it.index, it.value)
                            )
                        }
                        fenveTix.eventResponse?.let {
                            socialDb.eventDao().insert(
                                    *it.map { EventEntity.newInstance(it, fenvetixId) }.toTypedArray()
                            )
                        }
                        fenveTix.poiResponse?.let {
                            socialDb.poiDao().insert(
                                    PoiEntity.newInstance(it)
                            )
                        }

                        fenveTix.mediaResponse?.map {
                            // Media ids get the same prefix so the copy's media don't collide with
                            // the rows inserted above. This also changes the caller's media
                            // objects.
                            it._mediaId = fromEvent + it._mediaId
                            socialDb.mediaDao().insert(
                                    MediaEntity.newInstance(it, fenvetixId)
                            )
                        }
                    }
                    // Runs on the executor thread inside the transaction, before it commits. It
                    // does not run at all if a step above throws.
                    onSuccess?.invoke()
                }
            }
        }
    }

    /**
     * Moves the pick to the front, dropping an equal earlier entry, and keeps at most five. For
     * example, [A,B,C,D,E] plus F gives [F,A,B,C,D,E], and the last entry E is dropped.
     * [A,B,C,D,E] plus C gives [C,A,B,D,E].
     */
    fun updateSearchRecord(poiResponse: PoiResponse) {
        val searchRecord = getSearchRecord().toMutableList()
        searchRecord.remove(poiResponse)
        searchRecord.add(0, poiResponse)
        if (searchRecord.size > 5) {
            searchRecord.removeAt(searchRecord.lastIndex)
        }
        val json = Gson().toJson(searchRecord)
        sharedPreferences.edit()
                .putString(
                        KEY_SEARCH_DIVE_SITE_RECORD, json)
                .apply()
    }

    /**
     * A null or empty stored string gives an empty list. Stored text that Gson cannot parse makes
     * fromJson throw.
     */
    private fun getSearchRecord(): List<PoiResponse> {
        val json = sharedPreferences.getString(KEY_SEARCH_DIVE_SITE_RECORD, "")
        if (json == null || json.isEmpty()) {
            return listOf()
        }
        return Gson().fromJson(json, Array<PoiResponse>::class.java).asList()
    }
}
