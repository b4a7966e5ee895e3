package com.renlavik.android.logbook.model.dto.entity.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A sequence of 0 counts as unset under autoGenerate, so each insert gets a new key. _fromEvent is
 * indexed for lookups by that column.
 */
@Entity(tableName = "Feed", indices = [Index("_fromEvent")])
data class NewFeedEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "_sequence")
        val sequence: Int = 0,

        @ColumnInfo(name = "_fenvetixId")
        val fenvetixId: String,

        @ColumnInfo(name = "_fromEvent")
        val fromEvent: String?)
