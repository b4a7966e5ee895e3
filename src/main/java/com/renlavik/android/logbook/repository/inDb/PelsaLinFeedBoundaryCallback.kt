/*
 * Fetches the feed for one poiId from the search endpoint as the paged list reaches its edges,
 * sending the id, the page size and the cursor as multipart form parts. The paging flag and cursor
 * are kept in SharedPreferences, as in the general feed. The initialLoad flag links the callbacks:
 * while it is true, reaching the front of an existing list requests the first page again, and the
 * first successful response deletes the old feed rows before inserting the new ones. Each response
 * also stores its item count in AtmosApp.instance.tempPelsaLinDataSize.
 */
package com.renlavik.android.logbook.repository.inDb

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.SharedPreferences

import androidx.paging.PagedList

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.util.paging.createStatusLiveData

import java.util.concurrent.Executor

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This boundary callback gets notified when user reaches to the edges of the list for the dive site feed
 * and makes network requests to fetch new data.
 */
class PelsaLinFeedBoundaryCallback(
	private val poiId : String,
	private val webservice: SearchEndPoint,
	private val handleResponse: (FenveTixWrapperResponse)->Unit,
	private val ioExecutor: Executor,
	private val networkPageSize: Int,
	private val sharedPreferences: SharedPreferences,
	private val deleteOldFeeds: ()->Unit
): PagedList.BoundaryCallback<FeedRelation>() {

	/**
	 * Preference keys for this feed's paging flag and cursor.
	 */
	companion object {
		const val KEY_DIVE_SITE_FEED_ON_FENVETIX_HAS_NEXT_PAGE = "key.dive.site.feed.on.fenvetix.has.next.page"
		const val KEY_DIVE_SITE_FEED_ON_FENVETIX_LAST_END_CURSOR = "key.dive.site.feed.on.fenvetix.last.end.cursor"
	}

	val helper = PagingRequestHelper(ioExecutor)
	val networkState = helper.createStatusLiveData()
	/**
	 * Stays true until a response with a payload arrives; it controls both the front-triggered
	 * reload and the one-time deletion.
	 */
	var initialLoad = true

	override fun onZeroItemsLoaded() {
		helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
			// Each value is wrapped as a multipart/form-data part. The first page sends no cursor,
			// and the stored paging state is not reset here.
			webservice.searchFeedsReturnCall(RequestBody.create("multipart/form-data".toMediaTypeOrNull(),poiId), RequestBody.create("multipart/form-data".toMediaTypeOrNull(),"$networkPageSize")).enqueue(createWebserviceCallback(it))
		}

	}

	override fun onItemAtEndLoaded(itemAtEnd: FeedRelation) {
		// The flag defaults to true when unset, so later pages are fetched until a response
		// reports no next page.
		if(sharedPreferences.getBoolean(KEY_DIVE_SITE_FEED_ON_FENVETIX_HAS_NEXT_PAGE,true))
			helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
				// A missing cursor is sent as an empty string part.
				webservice.searchFeedsReturnCall(RequestBody.create("multipart/form-data".toMediaTypeOrNull(),poiId), RequestBody.create("multipart/form-data".toMediaTypeOrNull(),"$networkPageSize"),
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(),sharedPreferences.getString(
                                KEY_DIVE_SITE_FEED_ON_FENVETIX_LAST_END_CURSOR, "") ?: "")).enqueue(createWebserviceCallback(it))
			}
	}

	override fun onItemAtFrontLoaded(itemAtFront: FeedRelation) {
		// When cached rows exist, onZeroItemsLoaded is not called, so this requests the first page
		// instead. The INITIAL request type keeps repeated front events from starting more than
		// one request at a time.
		if(initialLoad) {
			onZeroItemsLoaded()
		}
	}

	/**
	 * every time it gets new items, boundary callback simply inserts them into the database and
	 * paging library takes care of refreshing the list if necessary.
	 */
	private fun insertItemsIntoDb(response: FenveTixWrapperResponse, callback: PagingRequestHelper.Request.Callback) {
        // The helper counts the request as running until the items have been handled.
        ioExecutor.execute {
            handleResponse(response)
            callback.recordSuccess()
        }
	}

	private fun createWebserviceCallback(callback: PagingRequestHelper.Request.Callback): Callback<RxResponse<FenveTixWrapperResponse>> {

		return object : Callback<RxResponse<FenveTixWrapperResponse>> {
			override fun onFailure(call: Call<RxResponse<FenveTixWrapperResponse>>, t: Throwable) {

				// The failure is recorded so the helper's state ends the request and a retry is
				// possible.
				callback.recordFailure(t)

			}

			override fun onResponse(call: Call<RxResponse<FenveTixWrapperResponse>>, response: Response<RxResponse<FenveTixWrapperResponse>>) {

				// A response with no body or no wrapped payload is recorded as a failure, so the
				// helper request is completed and can be retried; the stored paging state is left
				// unchanged.
				if (response.body()?.response != null) {

					val apiResponse = response.body()?.response!!

					// Stores the page's item count: a null or empty divelogs gives 0, and a list
					// of 12 logs gives 12.
					AtmosApp.instance.tempPelsaLinDataSize = if (apiResponse.divelogs.isNullOrEmpty()) 0 else apiResponse.divelogs.size
					// Saved before insertion, so the next onItemAtEndLoaded reads the new flag and
					// cursor.
					updatePageInfo(apiResponse.pageInfo.hasNextPage(), apiResponse.pageInfo.lastEndCursor)
					// Old rows are deleted once, before the first page is queued for insertion, so
					// the cached list is replaced rather than appended to. Clearing the flag also
					// stops further front-triggered reloads.
					if(initialLoad){
						deleteOldFeeds()
						initialLoad = false
					}
					insertItemsIntoDb(apiResponse, callback)

				} else {
					callback.recordFailure(IllegalStateException("Empty feed response (HTTP ${response.code()})"))
				}

			}
		}
	}


	private fun updatePageInfo (hasNextPage: Boolean, lastEndCursor: String?) {
		// The flag and cursor are written with separate editors, and each apply is independent.
		sharedPreferences.edit().putBoolean(KEY_DIVE_SITE_FEED_ON_FENVETIX_HAS_NEXT_PAGE, hasNextPage).apply()
		sharedPreferences.edit().putString(KEY_DIVE_SITE_FEED_ON_FENVETIX_LAST_END_CURSOR, lastEndCursor).apply()
	}

}
