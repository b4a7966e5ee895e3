/*
 * Builds a fresh DBCommentPageKeyedDataSource on every create call, all sharing one fenveTixId,
 * DAO and scope; the paging library calls create again whenever a source is invalidated.
 */
package com.renlavik.android.logbook.repository.inDb.feed

import androidx.paging.DataSource
import com.renlavik.android.logbook.model.database.dao.NewCommentDao
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import kotlinx.coroutines.CoroutineScope

class DBCommentSourceFactory(
    private val fenveTixId: String,
    private val dao: NewCommentDao,
    private val scope: CoroutineScope
) : DataSource.Factory<String, CommentRelation>() {

    override fun create(): DataSource<String, CommentRelation> {
        return DBCommentPageKeyedDataSource(fenveTixId, dao, scope)
    }

}
