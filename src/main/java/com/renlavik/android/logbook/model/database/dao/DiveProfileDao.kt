/*
 * Reads a dive log's profile samples as LiveData, ordered by timestamp. Deletes them per log, per
 * from_event value or all at once.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity

@Dao
abstract class DiveProfileDao : BaseDao<DiveProfileEntity> {

    @Transaction
    @Query("SELECT * FROM DiveProfileEntity WHERE fenvetix_id LIKE :fenvetixId ORDER BY timestamp")
    abstract fun getDiveProfileList(fenvetixId: String): LiveData<List<DiveProfileEntity>>

    @Transaction
    @Query("DELETE FROM DiveProfileEntity WHERE fenvetix_id LIKE :fenvetixId")
    abstract fun deleteDiveProfileList(fenvetixId: String)

    @Transaction
    @Query("DELETE FROM DiveProfileEntity")
    abstract fun deleteAllDiveProfileList()

    /**
     * Lowercase like behaves the same as LIKE, so a fromEvent of '%' deletes every row with a
     * non-null from_event.
     */
    @Transaction
    @Query("DELETE FROM DiveProfileEntity WHERE from_event like :fromEvent")
    abstract fun deleteIncludeFromEvent(fromEvent: String)

}
