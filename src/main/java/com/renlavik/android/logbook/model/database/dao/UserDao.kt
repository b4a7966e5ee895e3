/*
 * Reads users by id as a suspend nullable UserRelation, a Flowable, a Single or a reduced
 * BaseUserImpl. It deletes users and reads or replaces the user_statistics row. Ids are matched
 * with LIKE, while the statistics queries use exact equality on the migrated `_userId` column.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class UserDao : BaseDao<UserEntity> {

    @Transaction
    @Query("SELECT * FROM UserEntity WHERE id like :userId")
    abstract suspend fun getUserById(userId: String?): UserRelation?

    @Transaction
    @Query("SELECT * FROM UserEntity WHERE id Like :userId")
    abstract fun getUserByIdFlowable(userId: String): Flowable<UserEntity>

    @Transaction
    @Query("SELECT * FROM UserEntity WHERE id like :userId")
    abstract fun getUserByIdSingle(userId: String?): Single<UserRelation?>

    /**
     * Reads only four columns; BaseUserImpl turns a null name, profile URL or certification id
     * into an empty string.
     */
    @Transaction
    @Query("SELECT id, username, profileUrl, certificationId FROM UserEntity where id like :userId")
    abstract fun getBaseUser(userId: String?): Single<BaseUserImpl>

    /**
     * A null id makes the LIKE comparison NULL, so nothing is deleted.
     */
    @Transaction
    @Query("DELETE FROM UserEntity where id like :id")
    abstract fun deleteUser(id: String?)

    @Transaction
    @Query("DELETE FROM UserEntity")
    abstract fun deleteAllUser()

    /**
     * The user's statistics row; emits again whenever it changes, null while there is none.
     */
    @Query("SELECT * FROM user_statistics WHERE _userId = :userId LIMIT 1")
    abstract fun getUserStatisticsById(userId: String): LiveData<UserStatisticsEntity>

    /**
     * Stores the user's statistics, replacing the row held before.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun refreshUser(statistics: UserStatisticsEntity)
}
