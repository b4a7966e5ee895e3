/*
 * Reads feed posts as FeedDbView: one post as LiveData, the user's posts paged through
 * DataSource.Factory, or once through an RxJava Single. The writes come from BaseDao.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView
import com.renlavik.android.logbook.model.dto.entity.feed.FeedEntity
import io.reactivex.Single

@Deprecated("instead of NewFeedDao")
@Dao
abstract class FeedDao : BaseDao<FeedEntity> {

    @Transaction
    @Query("SELECT * FROM FeedEntity WHERE id like :postId")
    abstract fun getPost(postId: String): LiveData<FeedDbView>

    /**
     * `from_event is ''` keeps only rows whose from_event is the empty string, because IS never
     * lets NULL match it. Results are newest first by timestamp.
     */
    @Transaction
    @Query("SELECT * FROM FeedEntity WHERE userId LIKE :userId AND from_event is '' ORDER BY timestamp DESC")
    abstract fun getMyDivelogsOnFeedNew(userId: String): DataSource.Factory<Int, FeedDbView>

    @Transaction
    @Query("SELECT * FROM FeedEntity WHERE userId LIKE :userId AND from_event is '' ORDER BY timestamp DESC")
    abstract fun getMyDivelogsOnFeed(userId: String): Single<List<FeedDbView>>

    /**
     * Runs the same query as the overload above but returns at most limit rows.
     */
    @Transaction
    @Query("SELECT * FROM FeedEntity WHERE userId LIKE :userId AND from_event is '' ORDER BY timestamp DESC LIMIT :limit")
    abstract fun getMyDivelogsOnFeed(limit: Int, userId: String): Single<List<FeedDbView>>

}
