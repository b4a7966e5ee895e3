/*
 * Serves a log's stored comments to the paging library as one page: loadInitial reads every
 * comment for fenveTixId from the DAO in a coroutine on scope and hands the whole list to the
 * callback, ignoring the requested load size.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import androidx.paging.PageKeyedDataSource
import com.renlavik.android.logbook.model.database.dao.NewCommentDao
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DBCommentPageKeyedDataSource(
    private val fenveTixId: String,
    private val dao: NewCommentDao,
    private val scope: CoroutineScope
) : PageKeyedDataSource<String, CommentRelation>() {

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, CommentRelation>
    ) {
        scope.launch {
            val dbFeedList = dao.getComments(fenveTixId)
            if (dbFeedList.isNotEmpty()) {
                // Keys "0" and "1" are fixed; an empty list is delivered as an empty initial page
                // with no adjacent keys.
                callback.onResult(dbFeedList, "0", "1")
            } else {
                callback.onResult(dbFeedList, null, null)
            }
        }
    }

    /**
     * Left empty because the initial page already holds every stored comment for the log.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, CommentRelation>
    ) {

    }

    /**
     * Nothing sits before the first page, so this is empty as well.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, CommentRelation>
    ) {

    }

}
