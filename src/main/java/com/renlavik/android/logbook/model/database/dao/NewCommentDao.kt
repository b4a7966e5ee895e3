package com.renlavik.android.logbook.model.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity

/**
 * Loads one dive log's comments, newest first, as CommentRelation, either paged or in one suspend
 * call. It also deletes comments by log, by comment id or all at once.
 */
@Dao
abstract class NewCommentDao : BaseDao<NewCommentEntity> {

    /**
     * The paged and suspend readers run the same query, so both see comments in the same order.
     */
    @Query("SELECT * FROM NewCommentEntity WHERE fenveTixId LIKE :divLogId ORDER BY timestamp DESC")
    abstract fun getCommentsDataSource(divLogId: String) : DataSource.Factory<Int, CommentRelation>

    @Query("SELECT * FROM NewCommentEntity WHERE fenveTixId LIKE :divLogId ORDER BY timestamp DESC")
    abstract suspend fun getComments(divLogId: String) : List<CommentRelation>

    /**
     * Deletes every comment of the log whose id matches. It is not suspend, so call it off the
     * main thread.
     */
    @Query("DELETE FROM NewCommentEntity WHERE fenveTixId LIKE :divLogId")
    abstract fun deleteComments(divLogId: String)

    @Query("DELETE FROM NewCommentEntity WHERE id LIKE :commentId")
    abstract fun deleteComment(commentId: String)

    @Query("DELETE FROM NewCommentEntity")
    abstract fun deleteAllComment()
}
