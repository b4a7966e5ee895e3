/*
 * Reads dive logs joined into FenveTixRelation, as LiveData or by a suspend call. It deletes logs
 * and rows of FeedEntity and writes likes straight to the migrated `divelogs` table.
 * updateLike(Like) unpacks the value and calls the SQL overload, converting the Boolean to 1 or 0.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.vo.Like

@Dao
abstract class NewFenveTixDao : BaseDao<FenvetixEntity> {

    /**
     * The subquery keeps a log only when a UserEntity row with exactly that id exists; IS compares
     * like = here because :userId is non-null.
     */
    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE userId IN (SELECT id FROM UserEntity WHERE id IS :userId)")
    abstract suspend fun getFenveTixJoinList(userId: String): List<FenveTixRelation>

    @Transaction
    @Query("SELECT * FROM FenvetixEntity")
    abstract fun getFenveTixJoinListLiveData(): LiveData<List<FenveTixRelation>>

    val fenveTixJoinListLiveData: LiveData<List<FenveTixRelation>>
        @JvmName("fenveTixJoinListLiveData") get() = getFenveTixJoinListLiveData()

    /**
     * Runs the same query and returns the same result as getFenveTixJoinById below.
     */
    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE id LIKE :fenvetixId")
    abstract fun getFenveTixById(fenvetixId: String): LiveData<FenveTixRelation>

    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE id LIKE :fenvetixId")
    abstract fun getFenveTixJoinById(fenvetixId: String): LiveData<FenveTixRelation>

    @Transaction
    @Query("DELETE FROM FenvetixEntity")
    abstract fun deleteAllFenveTix()

    @Transaction
    @Query("DELETE FROM FeedEntity WHERE id LIKE :fromEvent")
    abstract fun deleteFeeds(fromEvent: String?)

    @Transaction
    @Query("DELETE FROM FeedEntity WHERE fromEvent is ''")
    abstract fun deleteFeeds()

    @Transaction
    @Query("DELETE FROM FeedEntity WHERE id LIKE :fenvetixId")
    abstract fun deleteFeedById(fenvetixId: String)

    @Transaction
    @Query("DELETE FROM FeedEntity WHERE fenvetixId LIKE :fenvetixId")
    abstract fun deleteFeedsByDivelogsId(fenvetixId: String)

    /**
     * Uses the SQL names from the migrations, `divelogs` and its underscored columns; a null
     * likeCount stores NULL.
     */
    @Query("UPDATE divelogs SET _likeCount = :likeCount, _isLiked = :isLiked WHERE _fenvetixId = :fenvetixId")
    abstract fun updateLike(fenvetixId: String, likeCount: Long?, isLiked: Int)

    /**
     * Stores the like count and the viewer's like of a dive log as the server reported them.
     */
    open fun updateLike(like: Like) {
        // isLiked is stored as 1 for true and 0 for false, which fits the INTEGER NOT NULL column
        // that defaults to 0.
        updateLike(like.getFenveTixId(), like.getLikeCount(), if (like.getIsLiked()) 1 else 0)
    }
}
