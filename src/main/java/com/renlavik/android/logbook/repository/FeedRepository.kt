package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.CommentEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.model.dto.entity.feed.FeedEntity
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.feed.FeedWrapperResponse
import com.renlavik.android.logbook.repository.inDb.FeedOnFenveTixBoundaryCallback
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Singleton
class FeedRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    private val socialDb: SocialDb,
    private val sharedPreferences: SharedPreferences
) {

    // All io task should execute in the database write thread.
    private val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Read once when the singleton is created, so a user change after creation is not picked up by
     * this repository.
     */
    private val userId = sharedPreferences.getString("key.current.user.id", "")

    private fun getFeedEndPoint(): FeedEndpoint {
        return endpointProvider.feedEndPoint
    }

    // use as a handleResponse callback for paging boundary callback and refresh() of refresh data
    private fun insertFeedsOnFenvetixIntoDb(body: FeedWrapperResponse?) {
        // A null body or null feed list still opens and commits an empty transaction.
        val items = body?.userfeed
        // Nested inside the refresh transaction this joins the outer one; from the boundary
        // callback it is its own transaction, so each page is written all or nothing.
        socialDb.runInTransaction {
            items?.forEach { response ->
                // insert to feed
                socialDb.feedDao().insert(FeedEntity.newInstance(response))

                // insert associated fenvetix
                if (response._fenvetix != null) {
                    // Casting with as throws if fenveTix is null while _fenvetix is not.
                    socialDb.fenvetixDao().insert(FenvetixEntity.newInstance(response.fenveTix as FenvetixResponse))

                    // insert associated diveProfile
                    if (response._fenvetix?.diveProfiles != null) {
                        (0 until response._fenvetix?.diveProfiles!!.size).forEach { index ->
                            socialDb.diveProfileDao().insert(
                                DiveProfileEntity.newInstance(
                                    response._fenvetix!!.fenvetixId,
                                    index,
                                    response._fenvetix?.diveProfiles!![index]
                                )
                            )
                        }
                    }
                }

                // insert associated poi
                if (response._poi != null) {
                    socialDb.poiDao().insert(PoiEntity.newInstance(response._poi!!))
                }

                // insert associated media
                if (response._medias != null) {
                    // Media and comments are keyed by the post id, so one feed item's children
                    // share its key.
                    response._medias!!.forEach { media ->
                        socialDb.mediaDao().insert(MediaEntity.newInstance(response._postId, media))
                    }
                }

                // insert associated comment
                if (response._lastComments != null) {
                    response._lastComments!!.forEach { comment ->
                        socialDb.commentDao().insert(
                            CommentEntity.newInstance(
                                response._postId,
                                comment
                            )
                        )
                    }
                }
            }
        }
    }

    // Fetches the first page again and stores it in the database
    private fun refresh(): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        // update the network state immediately
        networkState.value = NetworkState.LOADING

        // Resets the stored cursor before the request, so a boundary load racing with this refresh
        // starts from the first page rather than a stale cursor.
        updatePageInfo(true, null)

        // Fails with a NullPointerException if the stored user id is null; a missing key yields
        // the empty default, not null.
        val executeCall = getFeedEndPoint().getFeedAndReturnCall(userId!!, DEFAULT_NETWORK_PAGE_SIZE.toString())

        executeCall.enqueue(object : Callback<RxResponse<FeedWrapperResponse>> {
            override fun onFailure(call: Call<RxResponse<FeedWrapperResponse>>, t: Throwable) {
                // Set directly with value because Retrofit calls onFailure on the main thread.
                networkState.value = NetworkState.error(t.message)
            }

            override fun onResponse(call: Call<RxResponse<FeedWrapperResponse>>, response: Response<RxResponse<FeedWrapperResponse>>) {
                if (!response.isSuccessful) {
                    networkState.value = NetworkState.error(response.message())
                    return
                }
                // Retrofit delivers onResponse on the main thread; the database work is moved to
                // the single writer thread so it is not done on the main thread and does not run
                // alongside boundary-callback inserts.
                ioExecutor.execute {
                    // insert and delete mine draft fenvetix
                    socialDb.runInTransaction {
                        // Drafts are deleted and the first page inserted in one transaction, so
                        // observers of the paged list never see the list with drafts gone but new
                        // rows not yet written.
                        socialDb.fenvetixDao().deleteMyDrafts()
                        insertFeedsOnFenvetixIntoDb(response.body()?.response)
                    }

                    // When the body or its response is null, the page info keeps the reset values
                    // written before the call, so the next boundary load starts from the beginning
                    // again.
                    if (response?.body()?.response != null) {
                        val lastFeedPageInfo = response?.body()?.response!!.pageInfo
                        updatePageInfo(lastFeedPageInfo?.hasNextPage() ?: false, lastFeedPageInfo?.lastEndCursor)
                    }

                    // since we are in bg thread now, post the result.
                    networkState.postValue(NetworkState.LOADED)
                }
            }
        })

        return networkState
    }

    /**
     * Returns a Listing for the feeds of current user
     */
    fun feedsOnFenvetix(pageSize: Int): Listing<FeedDbView> {

        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.

        val boundaryCallback = FeedOnFenveTixBoundaryCallback(
            webservice = getFeedEndPoint(),
            handleResponse = this::insertFeedsOnFenvetixIntoDb,
            ioExecutor = ioExecutor,
            networkPageSize = DEFAULT_NETWORK_PAGE_SIZE,
            currentUserId = userId ?: "",
            sharedPreferences = sharedPreferences

        )
        // we are using a mutable live data to trigger refresh requests which eventually calls
        // refresh method and gets a new live data. Each refresh request by the user becomes a newly
        // dispatched data in refreshTrigger
        val refreshTrigger = MutableLiveData<Unit?>()
        // Each value pushed into refreshTrigger starts a new refresh and drops the previous
        // refresh's state, so only the latest refresh is reported.
        val refreshState = refreshTrigger.switchMap {
            refresh()
        }

        // We use toLiveData Android Arch Component extension to create a LiveData object. We could
        // also create a LivePagedListBuilder directly.

        val livePagedList = socialDb.feedDao().getMyDivelogsOnFeedNew(userId = userId ?: "").toLiveData(
            pageSize = pageSize,
            boundaryCallback = boundaryCallback
        )

        // networkState tracks boundary page loads, while refreshState tracks only user-triggered
        // refreshes.
        return Listing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            retry = {
                // we just retry the last failed data
                boundaryCallback.helper.retryAllFailed()
            },
            refresh = {
                // fire refresh operation. The resulting listing will post the refresh state.
                refreshTrigger.value = null
            },
            refreshState = refreshState
        )
    }

    companion object {
        // the default api page size for network
        private const val DEFAULT_NETWORK_PAGE_SIZE = 10
    }

    suspend fun getFenveTixOnFeed(userId: String, lastEndCursor: String? = null): PageInfo? {
        var pageInfo: PageInfo? = null
        coroutineScope {
            launch(context = dispatcherProvider.net()) {
                try {
                    // Page size is fixed at ten here, independent of DEFAULT_NETWORK_PAGE_SIZE.
                    val feedWrapperRx = getFeedEndPoint().getFeed(userId, "10", lastEndCursor, "fenvetix")
                    // Throws if parsing yields null; the catch below only logs it.
                    val feedWrapper = parseResponse<FeedWrapperResponse>(feedWrapperRx) as FeedWrapperResponse
                    launch(dispatcherProvider.database()) {
                        // Unlike the transactional insert above, rows are written one by one
                        // without a transaction, and dive profiles are not stored.
                        feedWrapper.userfeed.forEach { response ->
                            // insert to feed
                            socialDb.feedDao().insert(FeedEntity.newInstance(response))

                            // insert associated fenvetix
                            if (response._fenvetix != null) {
                                socialDb.fenvetixDao().insert(FenvetixEntity.newInstance(response.fenveTix as FenvetixResponse))
                            }

                            // insert associated poi
                            if (response._poi != null) {
                                socialDb.poiDao().insert(PoiEntity.newInstance(response._poi!!))
                            }

                            // insert associated media
                            if (response._medias != null) {
                                response._medias!!.forEach { media ->
                                    socialDb.mediaDao().insert(MediaEntity.newInstance(response._postId, media))
                                }
                            }

                            // insert associated comment
                            if (response._lastComments != null) {
                                response._lastComments!!.forEach { comment ->
                                    socialDb.commentDao().insert(
                                        CommentEntity.newInstance(
                                            response._postId,
                                            comment
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Assigned on the network dispatcher after the database insert has only been
                    // launched, so the inserts may still be running when this is set.
                    pageInfo = feedWrapper.pageInfo
                } catch (e: Throwable) {
                    Timber.e(e, "fetch fail")
                }
            }
        }
        // coroutineScope returns once the fetch and its inserts are done; null if the fetch failed.
        return pageInfo
    }

    private fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        // Two separate apply calls, so the two values are not written atomically.
        sharedPreferences.edit().putBoolean("key.feed.on.fenvetix.has.next.page", hasNextPage).apply()
        sharedPreferences.edit().putString("key.feed.on.fenvetix.last.end.cursor", lastEndCursor).apply()
    }
}
