package com.renlavik.android.logbook.model.dto.entity.feed

import androidx.room.Embedded
import androidx.room.Relation
import com.renlavik.android.logbook.model.dto.entity.UserEntity

/**
 * Room fills in the user whose id equals the embedded comment's _userId column.
 */
data class CommentRelation(

        @Embedded
        val comment: NewCommentEntity,

        @Relation(parentColumn = "_userId", entityColumn = "id")
        val user: UserEntity
)
