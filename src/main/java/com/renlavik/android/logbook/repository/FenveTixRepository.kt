/*
 * Keeps the user's draft dive logs cached in a local database and syncs them with the fenvetix web
 * endpoint. drafts() builds a Listing whose paged list reads from the database. A boundary
 * callback loads more pages into the database through insertDraftsIntoDb on ioExecutor. A refresh
 * clears all drafts, reloads the first page and resets the paging cursor that updatePageInfo
 * stores in SharedPreferences, which is also handed to the callback. The remaining methods wrap
 * single endpoint calls as Singles subscribed on the network scheduler, with no database writes.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.RxMapFunc
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.rxMapFunc
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse
import com.renlavik.android.logbook.repository.inDb.FenveTixBoundaryCallback
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import io.reactivex.Single
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Singleton
class FenveTixRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    private val sharedPreferences: SharedPreferences,
    private val socialDb: SocialDb,
    private val schedulerProvider: SchedulerProvider
){

    /**
     * A single thread runs the refresh write block and is given to the boundary callback, so
     * database writes submitted here run one after another instead of overlapping.
     */
    val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    fun getFenveTixEndPoint() = endpointProvider.fenveTixEndPoint

    /**
     * A null body or null divelogs list writes nothing. Otherwise each draft, its dive profiles
     * and its POI are inserted in one transaction. Each profile is keyed by the draft id and its
     * position, so a draft with three profiles stores indices 0, 1 and 2.
     */
    fun insertDraftsIntoDb(body: FenveTixWrapperResponse?) {
        // save data to db
        body?.divelogs?.let {
            socialDb.runInTransaction {
                it.forEach { fenvetix ->
                    socialDb.fenvetixDao().insert(FenvetixEntity.newInstance(fenvetix))
                    fenvetix.diveProfiles?.let { diveProfiles ->
                        diveProfiles.forEachIndexed { i, diveProfile ->
                            socialDb.diveProfileDao().insert(DiveProfileEntity.newInstance(fenvetix.fenvetixId, i, diveProfile))
                        }
                    }
                    fenvetix.poiResponse?.let { location ->
                        socialDb.poiDao().insert(PoiEntity.newInstance(location))
                    }
                }
            }
        }
    }

    /**
     * The draft row and its dive profiles are deleted together by _fenvetixId, while any POI row
     * inserted alongside it is left in place.
     */
    private fun deleteFenvetixFromDb(body: SingleFenveTixWrapperResponse?) {
        body?.divelogs?.let{
            socialDb.runInTransaction {
                socialDb.fenvetixDao().deleteFenvetix(it._fenvetixId)
                socialDb.diveProfileDao().deleteDiveProfileList(it._fenvetixId)
            }

        }
    }

    /**
     * The returned LiveData goes LOADING, then either an error carrying the failure or HTTP
     * message, or LOADED once the database write finishes. Page info is reset to no next page with
     * a null cursor before the request is sent.
     */
    private fun refresh(): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        updatePageInfo(true, null)
        // The callbacks call setValue directly, which relies on Retrofit's Android default of
        // delivering callbacks on the main thread.
        getFenveTixEndPoint().getShortDrafts(DEFAULT_NETWORK_PAGE_SIZE.toString()).enqueue(
            object : Callback<RxResponse<FenveTixWrapperResponse>> {
                override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {
                    networkState.value = NetworkState.error(t.message)
                }

                override fun onResponse(call: Call<RxResponse<FenveTixWrapperResponse>>, response: Response<RxResponse<FenveTixWrapperResponse>>) {
                    // A non-successful HTTP response ends the refresh here, leaving the cached
                    // drafts and the reset page info unchanged.
                    if (!response.isSuccessful) {
                        networkState.value = NetworkState.error(response.message())
                        return
                    }
                    ioExecutor.execute {
                        response.body()?.response?.let { body ->
                            socialDb.runInTransaction {
                                // The delete and the reinsert run in one outer transaction, so the
                                // old drafts are replaced in a single commit.
                                socialDb.fenvetixDao().deleteMyDrafts()
                                insertDraftsIntoDb(body)
                            }
                        }
                        // An empty body leaves the reset page info from the start of refresh in
                        // place, yet the state still ends as LOADED.
                        if (response.body()?.response != null) {
                            val pageInfo = response.body()?.response!!.pageInfo
                            updatePageInfo(
                                hasNextPage = pageInfo.hasNextPage(),
                                lastEndCursor = pageInfo.lastEndCursor
                            )
                        }

                        // postValue is needed because this runs on the executor thread, not the
                        // main thread.
                        networkState.postValue(NetworkState.LOADED)
                    }

                }
            }
        )
        return networkState
    }

    fun drafts(pageSize: Int): Listing<FenvetixEntity> {
        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.
        val boundaryCallback = FenveTixBoundaryCallback(
            webservice = getFenveTixEndPoint(),
            handleResponse = this::insertDraftsIntoDb,
            ioExecutor = ioExecutor,
            networkPageSize = DEFAULT_NETWORK_PAGE_SIZE,
            sharedPreferences = sharedPreferences
        )

        val refreshTrigger = MutableLiveData<Unit>()
        // Each assignment to refreshTrigger starts a fresh refresh(), and switchMap makes
        // refreshState follow the newest call's state. This happens only while refreshState has an
        // active observer.
        val refreshState = refreshTrigger.switchMap {
            refresh()
        }

        // Get the paged list
        val livePagedList = socialDb.fenvetixDao().getMyDraftsList().toLiveData(
            pageSize = pageSize,
            boundaryCallback = boundaryCallback
        )

        // Get the network errors exposed by the boundary callback
        val networkState = boundaryCallback.networkState

        // The network state comes from the boundary callback, and retry re-runs whichever of its
        // paging requests failed. Refresh status is reported separately through refreshState.
        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = {
                refreshTrigger.value = null
            },
            retry = {
                boundaryCallback.helper.retryAllFailed()
            }
        )
    }

    /**
     * The fetch runs on the network dispatcher and is joined before the Single is built, so the
     * suspend call does all the waiting. The returned Single just emits the stored value, either
     * the mapped response or the empty, no-next-page default.
     */
    suspend fun getDeletedDivelogs(lastEndCursor: String? = null): Single<FenveTixWrapperResponse> {
        // default
        var result = FenveTixWrapperResponse(emptyList(), PageInfo(false, null))

        return coroutineScope {
            // The child job is joined before the Single is built, so the callable hands back the
            // fetched result, or the empty default if the fetch failed.
            launch(dispatcherProvider.net()) {
                try {
                    // The page size here is the literal "10", which is separate from
                    // DEFAULT_NETWORK_PAGE_SIZE.
                    val endpoint = getFenveTixEndPoint().getDeleted("10", lastEndCursor)
                    val response = endpoint.await()
                    result = rxMapFunc(response)
                } catch (e: Throwable) {
                    // Any failure, including a mapping error from rxMapFunc, is logged and
                    // swallowed instead of reaching the Single.
                    Timber.e(e, "fetch fail")
                }
            }.join()
            Single.fromCallable {
                result
            }

        }
    }

    /**
     * The two values are written in separate asynchronous edits. Storing a null cursor with
     * putString removes that key.
     */
    fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        sharedPreferences.edit().putBoolean("key.draft.has.next.page", hasNextPage).apply()
        sharedPreferences.edit().putString("key.draft.last.end.cursor", lastEndCursor).apply()
    }


    fun getFenvetixById(id: String): Single<SingleFenveTixWrapperResponse> {
        // The result is only mapped through RxMapFunc and returned, and nothing is written to the
        // local database.
        return endpointProvider.fenveTixEndPoint.getFenvetixById(id).map(RxMapFunc()).subscribeOn(schedulerProvider.network())
    }


    fun patchFenvetix(fenvetix: FenvetixResponse): Single<SingleFenveTixWrapperResponse> {
        // update fenvetix
        return endpointProvider.fenveTixEndPoint
            .patchFenvetix(fenvetix.fenvetixId, fenvetix)
            .map(RxMapFunc()).subscribeOn(schedulerProvider.network())
    }

    fun deleteFenvetix(id: String): Single<SingleFenveTixWrapperResponse> {
        return endpointProvider.fenveTixEndPoint.deleteFenveTix(id).map(RxMapFunc()).subscribeOn(schedulerProvider.network())
    }

    fun deleteDivelogs(ids: String): Single<FenveTixWrapperResponse> {
        // The ids are passed to the endpoint as one string, in whatever joined form the caller
        // built.
        return endpointProvider.fenveTixEndPoint.deleteDiveLogs(ids).map(RxMapFunc()).subscribeOn(schedulerProvider.network())
    }

    companion object {
        /**
         * This size drives both the refresh request and the boundary callback's network pages. It
         * is independent of the pageSize passed to drafts, which only sets the database page size.
         */
        private const val DEFAULT_NETWORK_PAGE_SIZE = 10
    }
}
