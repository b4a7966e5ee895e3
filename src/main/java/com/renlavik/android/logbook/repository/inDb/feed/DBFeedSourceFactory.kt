/*
 * Gives the paging library a new DBFeedPageKeyedDataSource over the same dao and scope on each
 * create call, as happens again after a data source is invalidated.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import androidx.paging.DataSource
import com.renlavik.android.logbook.model.database.dao.NewFeedDao
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import kotlinx.coroutines.CoroutineScope

class DBFeedSourceFactory(
    private val dao: NewFeedDao,
    private val scope: CoroutineScope
) : DataSource.Factory<String, FeedRelation>() {

    override fun create(): DataSource<String, FeedRelation> {
        return DBFeedPageKeyedDataSource(dao, scope)
    }
}
