/*
 * Provides only BaseDao's inserts, updates and deletes for CommentEntity rows and declares no
 * queries of its own.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import com.renlavik.android.logbook.model.dto.entity.feed.CommentEntity

@Deprecated("instead of NewCommentDao")
@Dao
abstract class CommentDao : BaseDao<CommentEntity>
