/*
 * Pages feed reads on FeedRelation filtered by user, fromEvent, fromPage, privacy or dive log id.
 * It also counts matching rows, reads rows whose fenveTixPublish is 0 in one suspend call, and
 * deletes on FeedEntity. Every filter uses LIKE, so passing null for a nullable argument makes the
 * comparison NULL and no row matches.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity

@Dao
abstract class NewFeedDao : BaseDao<NewFeedEntity> {
    /**
     * Returns null when no row matches fenvetixId.
     */
    @Query("SELECT * FROM FeedEntity WHERE fenvetixId LIKE :fenvetixId ")
    abstract fun getFeeds(fenvetixId: String): NewFeedEntity?

    @Query("SELECT * FROM FeedRelation WHERE fromEvent LIKE :fromEvent" )
    abstract fun getFeedsDataSourceByFromEvent(fromEvent: String?) : DataSource.Factory<Int, FeedRelation>

    /**
     * Both conditions must match; for example, a fromEvent of '%' matches every non-null value and
     * leaves only the user filter in effect.
     */
    @Query("SELECT * FROM FeedRelation WHERE userId LIKE :userId AND fromEvent LIKE :fromEvent" )
    abstract fun getFeedsDataSource(userId: String?, fromEvent: String?) : DataSource.Factory<Int, FeedRelation>

    @Query("SELECT * FROM FeedRelation WHERE userId LIKE :userId AND fromPage LIKE :fromPage AND privacy LIKE :privacy" )
    abstract fun getFeedsDataSource(userId: String?, fromPage: String?, privacy: String?) : DataSource.Factory<Int, FeedRelation>

    @Query("SELECT * FROM FeedRelation WHERE fenveTixPublish is 0")
    abstract suspend fun getFeedsByPublishedStatusSuspend() : List<FeedRelation>

    @Query("SELECT * FROM FeedRelation WHERE fenveTixId LIKE :fenveTixId" )
    abstract fun getFeedsDataSourceById(fenveTixId: String?) : DataSource.Factory<Int, FeedRelation>


    @Query("SELECT * FROM FeedRelation")
    abstract fun getFeedsDataSource() : DataSource.Factory<Int, FeedRelation>

    /**
     * Counts the same rows that the two-argument getFeedsDataSource pages through; the overload
     * below matches the three-argument one.
     */
    @Query("SELECT COUNT(*) FROM FeedRelation WHERE userId LIKE :userId AND fromEvent LIKE :fromEvent")
    abstract fun getFeedCountByUserId(userId: String, fromEvent: String): Int

    @Query("SELECT COUNT(*) FROM FeedRelation WHERE userId LIKE :userId AND fromPage LIKE :fromPage AND privacy LIKE :privacy")
    abstract fun getFeedCountByUserId(userId: String, fromPage: String, privacy: String): Int


    /**
     * The argument is matched against id.
     */
    @Query("DELETE FROM FeedEntity WHERE id LIKE :fromEvent")
    abstract fun deleteFeeds(fromEvent: String?)

    /**
     * Deletes only rows whose fromEvent is the empty string, because IS '' does not match NULL.
     */
    @Query("DELETE FROM FeedEntity WHERE fromEvent is ''")
    abstract fun deleteFeeds()

    @Query("DELETE FROM FeedEntity WHERE id LIKE :fenvetixId")
    abstract fun deleteFeedById(fenvetixId: String)
}
