/*
 * Turns server comment responses into Room rows that belong to one dive log and reads them back
 * through the NewComment interface. newInstance copies the response fields and takes the dive log
 * id from the caller; that id goes into the foreign key column. Because of the declared
 * constraint, the parent dive log row has to be stored before its comments.
 */
package com.renlavik.android.logbook.model.dto.entity.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.response.feed.comment.NewCommentResponse
import com.renlavik.android.logbook.model.vo.NewComment

/**
 * Each comment must point at an existing dive log row by its id; deleting or re-keying that dive log
 * row deletes or updates its comments too.
 */
@Entity(
        tableName = "Comment",
        indices = [Index("_fkCommentFenveTixId")],
        foreignKeys = [
            ForeignKey(
                    entity = FenvetixEntity::class,
                    parentColumns = ["_fenvetixId"],
                    childColumns = ["_fkCommentFenveTixId"],
                    onDelete = ForeignKey.CASCADE,
                    onUpdate = ForeignKey.CASCADE
            )]

)
/**
 * Comments for a dive log, replies grouped by _rootCommentId; _fkCommentFenveTixId is indexed
 * because the cascading foreign key looks rows up by it.
 */
data class NewCommentEntity(
        @PrimaryKey
        @ColumnInfo(name = "_commentId")
        var _commentId: String,

        @ColumnInfo(name = "_content")
        var _content: String? = null,

        @ColumnInfo(name = "_createDatetime")
        var _createDatetime: Float? = null,

        @ColumnInfo(name = "_modifyDatetime")
        var _modifyDatetime: Float? = null,

        @ColumnInfo(name = "_rootCommentId")
        var _rootCommentId: String? = null,

        @ColumnInfo(name = "_fkCommentFenveTixId")
        var _fkCommentFenveTixId: String,

        @ColumnInfo(name = "_userId")
        var _userId: String?

) : NewComment {

    /**
     * Each getter returns its stored column as is, so a NewComment read from the database carries
     * exactly what newInstance wrote.
     */
    override fun getCommentId(): String {
        return _commentId
    }

    override fun getContent(): String? {
        return _content
    }

    override fun getCreateDatetime(): Float? {
        return _createDatetime
    }

    override fun getModifyDatetime(): Float? {
        return _modifyDatetime
    }

    override fun getRootCommentId(): String? {
        return _rootCommentId
    }

    override fun getUserId(): String? {
        return _userId
    }

    companion object {
        /**
         * The dive log id comes from the argument, not from the response, and becomes
         * _fkCommentFenveTixId. Both datetimes are converted to Float, and a null stays null.
         */
        fun newInstance(fenveTixId: String, comment: NewCommentResponse): NewCommentEntity {
            return NewCommentEntity(
                    comment.commentId,
                    comment.content,
                    comment.createDatetime?.toFloat(),
                    comment.modifyDatetime?.toFloat(),
                    comment.rootCommentId,
                    fenveTixId,
                    comment.userId
            )
        }
    }
}
