/*
 * Room DAO for the user_statistics table that reads one user's row and deletes every row,
 * inheriting other operations from BaseDao.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity

/**
 * Data util to communicate with the user_statistics table.
 *
 * @see UserStatisticsEntity
 */
@Dao
abstract class UserStatisticsDao : BaseDao<UserStatisticsEntity> {

    /**
     * LIKE treats % and _ in userId as wildcards; with LIMIT 1, the result is null when no row
     * matches.
     */
    @Query("SELECT * FROM user_statistics WHERE _userId LIKE :userId LIMIT 1")
    abstract fun getUserStatistics(userId: String): UserStatisticsEntity?

    @Query("DELETE FROM user_statistics")
    abstract fun deleteUserStatistics()
}
