/*
 * Mirrors DiveProfileDao for dive events: a LiveData list per dive log ordered by event_index, and
 * deletes per log, per from_event value or for the whole table.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity

@Dao
abstract class EventDao : BaseDao<EventEntity> {

    @Transaction
    @Query("SELECT * FROM EventEntity WHERE fenvetix_id LIKE :fenvetixId ORDER BY event_index")
    abstract fun getEventList(fenvetixId: String): LiveData<List<EventEntity>>

    /**
     * Matches fenvetix_id with LIKE, so an id that differs only in ASCII case still deletes the
     * rows.
     */
    @Transaction
    @Query("DELETE FROM EventEntity WHERE fenvetix_id LIKE :fenvetixId")
    abstract fun deleteEventList(fenvetixId: String)

    @Transaction
    @Query("DELETE FROM EventEntity")
    abstract fun deleteAllEvent()

    @Transaction
    @Query("DELETE FROM EventEntity WHERE from_event like :fromEvent")
    abstract fun deleteIncludeFromEvent(fromEvent: String)
}
