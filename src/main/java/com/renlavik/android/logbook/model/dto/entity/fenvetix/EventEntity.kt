/*
 * Stores one event row in fenvetix_event_data, linked by foreign key to a FenvetixEntity row, so
 * deleting that parent also deletes its events. The Event getters read the nullable columns and
 * return -1 where a column is null. newInstance copies an EventResponse field by field and
 * attaches the parent id.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.renlavik.android.logbook.model.dto.response.fenvetix.EventResponse
import com.renlavik.android.logbook.model.vo.Event

@Entity(
    tableName = "fenvetix_event_data",
    foreignKeys = [ForeignKey(
        entity = FenvetixEntity::class,
        parentColumns = ["_fenvetixId"],
        childColumns = ["_fk_event_id"], onDelete = ForeignKey.CASCADE)]
)
data class EventEntity(
    @PrimaryKey(autoGenerate = true) var _id: Int,
    @ColumnInfo(name = "_eventtime") var _eventTime: Long?,
    @ColumnInfo(name = "_eventtype") var _eventType: Int?,
    @ColumnInfo(name = "_eventcode") var _eventCode: Int?,
    @ColumnInfo(name = "_eventvalue") var _eventValue: Int?,
    @ColumnInfo(name = "_fk_event_id", index = true) var _fkEventId: String?
) : Event {
    /**
     * Callers therefore never get null here despite the nullable type; a missing time reads as -1,
     * and the three getters below do the same.
     */
    override val eventTime: Long? get() = _eventTime ?: -1

    override val eventType: Int? get() = _eventType ?:-1

    override val eventCode: Int? get() = _eventCode ?: -1

    override val eventValue: Int? get() = _eventValue ?: -1

    companion object {

        /**
         * Links the event to its dive log through fenvetixId, which must match an existing
         * _fenvetixId or the insert fails the foreign key.
         */
        fun newInstance(eventResponse: EventResponse, fenvetixId: String): EventEntity =
            EventEntity(0, eventResponse.eventTime,
                eventResponse.eventType, eventResponse._eventCode,
                eventResponse._eventValue, fenvetixId)

    }
}
