/*
 * Worker pieces of the dive site feed repository. InsertFeedsRunnable writes a fetched page into
 * socialDb in one transaction; RefreshFeedCallback, on a good first page, clears the stored feed
 * and hands the page to the repository to insert; UpdateFenveTixRunnable writes a like result. The
 * action objects fill the retry and refresh slots of paged lists, and only RefreshAction does any
 * work, by invalidating the current data source. Log and media ids written here carry
 * FEED_TABLE_COLUMN_FROM_EVENT as a prefix, so they differ from the unprefixed ids the server
 * sent.
 */
package com.renlavik.android.logbook.repository

import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.repository.PelsaLinFeedRepository.Companion.FEED_TABLE_COLUMN_FROM_EVENT
import com.renlavik.android.logbook.repository.inMemory.fenvetix.PelsaLinDataSourceFactory
import com.renlavik.android.logbook.repository.list.NetworkState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores one page of a dive site's feed: each dive log (its id tagged with the dive site feed's
 * mark) with its profile, events, place and media, plus one feed row, in one transaction, and
 * keeps the page's cursor.
 */
internal class InsertFeedsRunnable(
    private val list: List<FenvetixResponse>,
    private val repository: PelsaLinFeedRepository,
    private val body: FenveTixWrapperResponse
) : Runnable {
    /**
     * Room's runInTransaction rolls back on an exception, so if any insert throws, the page cursor
     * and every row of the page are undone together.
     */
    override fun run() {
        val socialDb = repository.socialDb
        socialDb.runInTransaction {
            // The cursor is saved before the rows; a missing pageInfo is stored as no next page
            // with a null cursor.
            repository.updatePageInfo(body.pageInfo?.hasNextPage() ?: false, body.pageInfo?.lastEndCursor)
            list.forEach { fenveTix ->
                val fenvetixId = FEED_TABLE_COLUMN_FROM_EVENT + fenveTix._fenvetixId
                // The response object itself is changed, so FenvetixEntity copies the already
                // prefixed id; because of this, the same list must not be stored twice or its ids
                // gain a second prefix.
                fenveTix._fenvetixId = fenvetixId
                fenveTix._fromEvent = FEED_TABLE_COLUMN_FROM_EVENT
                socialDb.newFenveTixDao().insert(FenvetixEntity.newInstance(fenveTix))
                // Each sample's position in the list becomes its index, which keeps the response's
                // sample order in the table.
                fenveTix.diveProfiles?.forEachIndexed { index, profile ->
                    socialDb.diveProfileDao().insert(DiveProfileEntity.newInstance(fenvetixId, index, profile))
                }
                fenveTix.eventResponse?.also {
                    // All events of the log go into one varargs insert, each tied to the prefixed
                    // log id.
                    socialDb.eventDao().insert(*(it.map { event -> EventEntity.newInstance(event, fenvetixId) }).toTypedArray())
                }
                fenveTix.poiResponse?.also {
                    // The site is built from the response alone, so it keeps its own unprefixed
                    // id.
                    socialDb.poiDao().insert(PoiEntity.newInstance(it))
                }
                fenveTix.mediaResponse?.also {
                    socialDb.mediaDao().insert(*(it.map { media ->
                        media._mediaId = FEED_TABLE_COLUMN_FROM_EVENT + media._mediaId
                        MediaEntity.newInstance(media, fenvetixId)
                    }).toTypedArray())
                }
                // One feed row per log, written after the log and its children and tagged with the
                // same mark as the log.
                socialDb.newFeedDao().insert(NewFeedEntity(0, fenvetixId, FEED_TABLE_COLUMN_FROM_EVENT))
            }
        }
    }
}

/**
 * Answers the first-page request of a refresh: the stored feed is replaced by the page, and the
 * state turns LOADED, or ERROR with the failure's message.
 */
internal class RefreshFeedCallback(
    private val repository: PelsaLinFeedRepository,
    private val networkState: MutableLiveData<NetworkState>
) : Callback<RxResponse<FenveTixWrapperResponse>> {
    /**
     * Sets value directly, which works because Retrofit delivers enqueued callbacks on Android's
     * main thread by default.
     */
    override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {
        networkState.value = NetworkState.error(t.message)
    }

    override fun onResponse(
        call: Call<RxResponse<FenveTixWrapperResponse>>,
        response: Response<RxResponse<FenveTixWrapperResponse>>
    ) {
        // The page is the response field inside the RxResponse body; a null body or a null
        // response counts as a failure.
        val page = response.body()?.response
        if (!response.isSuccessful || page == null) {
            // An HTTP failure or an empty page leaves the stored feed untouched and reports the
            // HTTP status message.
            networkState.postValue(NetworkState.error(response.message()))
            return
        }
        // Old rows are deleted before the new page goes in, so the feed then holds only the
        // refreshed first page; the delete and the insert are two separate repository calls.
        repository.deleteFeedsOnDb()
        repository.insertFeedsIntoDb(page)
        // LOADED is posted only after both repository calls have returned.
        networkState.postValue(NetworkState.LOADED)
    }
}

/**
 * Stores the like count and like state the server returned.
 */
internal class UpdateFenveTixRunnable(
    private val like: LikeWrapperResponse,
    private val repository: PelsaLinFeedRepository
) : Runnable {
    override fun run() {
        repository.socialDb.newFenveTixDao().updateLike(like)
    }
}

/**
 * Retry of a list that loads nothing from the network: nothing to do.
 */
internal object EmptyRetryAction : () -> Unit {
    override fun invoke() {}
}

/**
 * Refresh of a list that loads nothing from the network: nothing to do.
 */
internal object EmptyRefreshAction : () -> Unit {
    override fun invoke() {}
}

/**
 * Retry of the dive site search: a failed page is asked for again on the next refresh, so
 * nothing is kept to retry.
 */
internal object RetryAction : () -> Unit {
    override fun invoke() {}
}

/**
 * Refresh of the dive site search: drops the current source so that the search runs again.
 */
internal class RefreshAction(private val factory: PelsaLinDataSourceFactory) : () -> Unit {
    override fun invoke() {
        // With no current source, value is null and nothing happens; an invalidated source makes
        // the paged list ask the factory for a new one, which runs the search again.
        factory.sourceLiveData.value?.invalidate()
    }
}
