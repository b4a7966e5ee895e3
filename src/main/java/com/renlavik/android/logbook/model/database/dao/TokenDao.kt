/*
 * Reads a stored token by user id, matched with LIKE and capped at one row, and counts stored
 * tokens; both return an RxJava Single.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.TokenEntity
import io.reactivex.Single

@Dao
abstract class TokenDao : BaseDao<TokenEntity> {

    @Transaction
    @Query("SELECT * FROM TokenEntity WHERE id like :userId limit 1")
    abstract fun getTokenById(userId: String?): Single<TokenEntity>

    @Transaction
    @Query("SELECT COUNT(*) FROM TokenEntity")
    abstract fun getTokenCount(): Single<Int>

}
