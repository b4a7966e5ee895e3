/*
 * Serves one user's profile feed as a paged list that reads from the local SocialDb. A boundary
 * callback fetches more pages from the feed endpoint, and an explicit refresh re-downloads the
 * first page. Each downloaded entry and its dive profiles, events, point of interest and media are
 * written on one background thread inside a transaction. Every row is tagged and id-prefixed with
 * "UserProfile" so that refresh can clear only this feed's rows. The paging cursor is kept in
 * SharedPreferences. Like requests go through a coroutine call, and certification lookups go
 * through an Rx Single. setData must be called before any insert runs.
 */
package com.renlavik.android.logbook.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.api.endpoint.MetadataEndpoint
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.safeApiCall
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.repository.inDb.feed.UserProfileBoundaryCallback
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.EmptyDataException
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import io.reactivex.Single
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewUserProfileRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    internal val socialDb: SocialDb,
    private val sharedPreferences: SharedPreferences
) {

    private fun getFeedEndPoint(): FeedEndpoint = endpointProvider.feedEndPoint

    private fun getFenveTixEndPoint(): FenveTixEndPoint = endpointProvider.fenveTixEndPoint

    private fun getMetadataEndPoint(): MetadataEndpoint = endpointProvider.metadataEndpoint

    /**
     * Read once when the repository is built, and falls back to "" when no user id is stored.
     * Later changes to the preference are not seen.
     */
    val loginUserId = sharedPreferences.getString("key.current.user.id", "")

    /**
     * The property already generates a JVM getter named getLoginUserId. Renaming this function's
     * JVM name keeps the two signatures from clashing.
     */
    @JvmName("loginUserIdOrNull")
    fun getLoginUserId(): String? = loginUserId

    /**
     * A single thread runs every queued task in submission order. A delete queued before an insert
     * therefore finishes first, and database writes never overlap each other.
     */
    internal val ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Holds the arguments of the latest getFeedList call, overwritten on each call.
     */
    internal var userId: String = ""

    internal var privacy: String = ""

    /**
     * Must be set through setData before insertFeedsIntoDb runs. Otherwise reading it on the
     * executor thread throws UninitializedPropertyAccessException.
     */
    internal lateinit var _hasFeeds: MutableLiveData<Boolean>

    fun setData(hasFeeds: MutableLiveData<Boolean>) {
        _hasFeeds = hasFeeds
    }

    private val liveDataMerger = MediatorLiveData<PagedList<FenveTixRelation>>()

    private lateinit var dbPagedList: LiveData<PagedList<FenveTixRelation>>

    private lateinit var netWorkPagedList: LiveData<PagedList<FenveTixRelation>>

    /**
     * Does nothing with a null response or a null divelogs list, but the hasFeeds task below is
     * still queued. All inserts for one page run in a single transaction, so paging never sees a
     * half-written page.
     */
    private fun insertFeedsIntoDb(fenveTixWrapperRealm: FenveTixWrapperResponse?) {
        fenveTixWrapperRealm?.let { response ->
            response.divelogs?.let { fenveTixList ->
                ioExecutor.execute {
                    socialDb.runInTransaction {

                        updatePageInfo(
                            response.pageInfo?.hasNextPage() ?: false,
                            response.pageInfo?.lastEndCursor
                        )
                        // For example, an entry with id "42" is stored as "UserProfile42". The
                        // same id links its dive profile, event, media and feed rows.
                        fenveTixList.forEach { fenveTix ->
                            val fenvetixId = "UserProfile" + fenveTix._fenvetixId
                            fenveTix._fenvetixId = fenvetixId
                            fenveTix._fromEvent = FEED_TABLE_COLUMN_FROM_EVENT
                            socialDb.newFenveTixDao()
                                .insert(FenvetixEntity.newInstance(fenveTix))
                            // The list position is stored with each dive profile, so profiles 0,
                            // 1, 2 keep their order for the entry.
                            fenveTix.diveProfiles?.also {
                                it.forEachIndexed { index, diveProfileResponse ->
                                    socialDb.diveProfileDao().insert(
                                        DiveProfileEntity
                                            .newInstance(fenvetixId, index, diveProfileResponse)
                                    )
                                }
                            }
                            fenveTix.eventResponse?.also {
                                socialDb.eventDao().insert(
                                    *(it.map { event ->
                                        EventEntity.newInstance(
                                            event, fenvetixId
                                        )
                                    }).toTypedArray()
                                )
                            }
                            fenveTix.poiResponse?.also {
                                socialDb.poiDao().insert(
                                    PoiEntity.newInstance(it)
                                )
                            }
                            fenveTix.mediaResponse?.also {
                                // Media ids get the same prefix, so media "7" becomes
                                // "UserProfile7". The id is changed on the response object itself
                                // before the entity is built.
                                socialDb.mediaDao().insert(
                                    *(it.map { media ->
                                        media._mediaId =
                                            FEED_TABLE_COLUMN_FROM_EVENT + media._mediaId
                                        MediaEntity.newInstance(
                                            media, fenvetixId
                                        )
                                    }).toTypedArray()
                                )
                            }
                            socialDb.newFeedDao().insert(
                                NewFeedEntity(
                                    0,
                                    fenvetixId,
                                    FEED_TABLE_COLUMN_FROM_EVENT,
                                )
                            )
                        }
                    }
                }
            }
        }
        // Queued after the insert task, so the flag flips only after the rows are written. It
        // posts true only when the current value is false, and a null value leaves it untouched.
        ioExecutor.execute {
            if (_hasFeeds.value == false) {
                _hasFeeds.postValue(true)
            }
        }
    }

    /**
     * Returns a fresh LiveData that starts at LOADING. It becomes an error on failure or on a
     * non-2xx reply, and LOADED after a successful reply. LOADING is set with value, so this must
     * be called on the main thread.
     */
    private fun refresh(userId: String): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        networkState.value = NetworkState.LOADING
        getFeedEndPoint().getFeedUserAndReturnCall(
            userId, DEFAULT_NETWORK_PAGE_SIZE.toString()
        ).enqueue(object : Callback<RxResponse<FenveTixWrapperResponse>> {
            override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {
                networkState.value = NetworkState.error(t.message)
            }

            override fun onResponse(
                call: Call<RxResponse<FenveTixWrapperResponse>>,
                response: Response<RxResponse<FenveTixWrapperResponse>>
            ) {
                if (!response.isSuccessful) {
                    networkState.value = NetworkState.error(response.message())
                    return
                }
                // Replace the cached profile feeds with the fresh first page
                deleteOldFeeds()
                // deleteOldFeeds and the insert both queue on the single-thread executor. The
                // delete therefore always completes before the new page is written.
                insertFeedsIntoDb(response.body()?.response)
                networkState.postValue(NetworkState.LOADED)
            }
        })
        return networkState
    }

    /**
     * Clears feed, dive profile, media and event rows tagged "UserProfile" in one transaction on
     * the executor. Rows of other feeds stay in place.
     */
    internal fun deleteOldFeeds() {
        ioExecutor.execute {
            socialDb.runInTransaction {
                socialDb.newFeedDao().deleteFeeds(FEED_TABLE_COLUMN_FROM_EVENT)
                socialDb.diveProfileDao().deleteIncludeFromEvent(FEED_TABLE_COLUMN_FROM_EVENT)
                socialDb.mediaDao().deleteIncludeFromEvent(FEED_TABLE_COLUMN_FROM_EVENT)
                socialDb.eventDao().deleteIncludeFromEvent(FEED_TABLE_COLUMN_FROM_EVENT)
            }
        }
    }

    /**
     * Builds a Listing whose pages come from the database. The boundary callback loads more pages
     * from the network and stores them through insertFeedsIntoDb. Retry re-runs failed boundary
     * requests, and refresh sets the trigger to null, which makes the switchMap run
     * refresh(userId) again.
     */
    fun getFeedList(
        userId: String,
        scope: CoroutineScope,
        pageSize: Int,
        privacy: String
    ): Listing<FeedRelation> {
        this.userId = userId
        this.privacy = privacy
        val refreshTrigger = MutableLiveData<Unit>()
        // Each time the trigger is set, switchMap calls refresh again and follows only the newest
        // LiveData it returns. Nothing is fetched until refresh is first invoked.
        val refreshState = refreshTrigger.switchMap {
            refresh(userId)
        }
        val boundaryCallback = UserProfileBoundaryCallback(
            userId,
            getFeedEndPoint(),
            this::insertFeedsIntoDb,
            ioExecutor,
            DEFAULT_NETWORK_PAGE_SIZE,
            sharedPreferences,
            { deleteOldFeeds() }
        )
        // An empty privacy, equal to PRIVACY_ALL, queries without a privacy filter. Any other
        // value is passed to the filtered query.
        val livePagedList = if (privacy.isEmpty()) {
            socialDb.newFeedDao().getFeedsDataSource(
                userId,
                FEED_TABLE_COLUMN_FROM_EVENT
            ).toLiveData(pageSize = pageSize, boundaryCallback = boundaryCallback)
        } else {
            socialDb.newFeedDao().getFeedsDataSource(
                userId,
                FEED_TABLE_COLUMN_FROM_EVENT,
                privacy
            ).toLiveData(pageSize = pageSize, boundaryCallback = boundaryCallback)
        }
        return Listing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            retry = {
                boundaryCallback.helper.retryAllFailed(
                )
            },
            refresh = {
                refreshTrigger.value = null
            },
            refreshState = refreshState
        )
    }

    /**
     * Strips the "UserProfile" prefix to get the server id, so "UserProfile42" becomes "42".
     * replace removes every occurrence of the prefix, not just the leading one. Errors are wrapped
     * by safeApiCall.
     */
    suspend fun setLikeEnable(fenveTix: FenvetixEntity): ResultWrapper<RxResponse<LikeWrapperResponse>> = safeApiCall {
        getFenveTixEndPoint().getLikeEnable(fenveTix.fenvetixId.replace(FEED_TABLE_COLUMN_FROM_EVENT, ""))
    }

    /**
     * A null response is ignored. Otherwise the like update runs on the executor, after any
     * database writes already queued there.
     */
    fun updateFenveTix(response: LikeWrapperResponse?) {
        response?.let {
            ioExecutor.execute {
                socialDb.newFenveTixDao().updateLike(it)
            }
        }
    }

    /**
     * Uses two separate edits, each applied asynchronously. A null cursor is stored as null
     * through putString.
     */
    internal fun updatePageInfo(hasNextPage: Boolean, lastEndCursor: String?) {
        sharedPreferences.edit().putBoolean(
            "key.feed.user.on.fenvetix.has.next.page", hasNextPage
        ).apply()
        sharedPreferences.edit().putString(
            "key.feed.user.on.fenvetix.last.end.cursor", lastEndCursor
        ).apply()
    }


    companion object {
        /**
         * Tag written into every row of this feed and used as the id prefix, so deletes and
         * queries can tell these rows apart from other feeds.
         */
        const val FEED_TABLE_COLUMN_FROM_EVENT = "UserProfile"

        const val PRIVACY_ALL = ""

        private const val DEFAULT_LOAD_PAGE_SIZE = 30
        private const val DEFAULT_NETWORK_PAGE_SIZE = 15
    }

    /**
     * The database query runs on whichever scheduler subscribes. A missing row fails the Single
     * with EmptyDataException instead of emitting null.
     */
    fun getCertificationById(id: String): Single<CertificationEntity> {
        return Single.create { emitter ->
            val result = socialDb.certificationDao().getCertificationById(id)
            result?.let {
                emitter.onSuccess(it)
            } ?: emitter.onError(EmptyDataException())
        }
    }

}
