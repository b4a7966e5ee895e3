/*
 * Groups one feed row, embedded through its getter, with lists of its comments, media, POIs,
 * fenvetix, users and buddies; each list starts empty and feed starts null until filled.
 */
package com.renlavik.android.logbook.model.dto.entity.feed

import androidx.room.Embedded
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity

class FeedDbView {

    var feed: FeedEntity? = null
        @Embedded get

    var comments: List<CommentEntity> = emptyList()

    var medias: List<MediaEntity> = emptyList()

    var poi: List<PoiEntity> = emptyList()

    var fenvetix: List<FenvetixEntity> = emptyList()

    var user: List<UserEntity> = emptyList()

    var buddies: List<UserEntity> = emptyList()
}
