/*
 * Passes the feed entries returned by getFeedsByPublishedStatusSuspend to the paging library as a
 * single page, reading them in a coroutine on scope and giving the whole list to the callback in
 * loadInitial regardless of the requested size.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import androidx.paging.PageKeyedDataSource
import com.renlavik.android.logbook.model.database.dao.NewFeedDao
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DBFeedPageKeyedDataSource(
    private val dao: NewFeedDao,
    private val scope: CoroutineScope
) : PageKeyedDataSource<String, FeedRelation>() {

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, FeedRelation>
    ) {
        scope.launch {
            val dbFeedList = dao.getFeedsByPublishedStatusSuspend()
            if (dbFeedList.isNotEmpty()) {
                // Empty results complete with no page keys; otherwise the full list goes in one page keyed "0"
                // to "1".
                callback.onResult(dbFeedList, "0", "1")
            } else {
                callback.onResult(dbFeedList, null, null)
            }
        }
    }

    /**
     * Left empty since the one initial page already holds every entry the DAO returned.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, FeedRelation>
    ) {

    }

    /**
     * Nothing precedes the first page, so this stays empty.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, FeedRelation>
    ) {

    }

}
