/*
 * Handles media rows: BaseDao writes, a delete of every row whose from_event matches with LIKE,
 * and a list insert that skips rows whose key already exists instead of replacing them.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity

@Dao
abstract class MediaDao : BaseDao<MediaEntity> {

    @Transaction
    @Query("DELETE FROM MediaEntity WHERE from_event like :fromEvent")
    abstract fun deleteIncludeFromEvent(fromEvent: String)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertList(medias: List<MediaEntity>)

}
