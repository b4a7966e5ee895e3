package com.renlavik.android.logbook.model.dto.entity.feed

import androidx.room.Embedded
import androidx.room.Relation
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity

/**
 * Room row combining a feed entry with its dive log; each relation matches on the dive log's own
 * id column, so media here are the rows whose _fkMediaId equals this dive log's _fenvetixId, not
 * rows linked by _postId.
 */
data class FeedRelation(
        @Embedded var feed: NewFeedEntity,

        @Embedded var fenveTix: FenvetixEntity,

        @Relation(parentColumn = "_poiId", entityColumn = "_poiId")
        var poi: PoiEntity? = null,

        @Relation(parentColumn = "_userId", entityColumn = "id")
        var user: UserEntity? = null,

        @Relation(parentColumn = "_fenvetixId", entityColumn = "_fenveTixId")
        var events: List<EventEntity> = emptyList(),

        @Relation(parentColumn = "_fenvetixId", entityColumn = "_fenveTixId")
        var diveProfiles: List<DiveProfileEntity> = emptyList(),

        @Relation(parentColumn = "_fenvetixId", entityColumn = "_fkMediaId")
        var medias: List<MediaEntity> = emptyList()
)
