/*
 * Stores media items as Room rows keyed by _mediaId, each linked either to a post through _postId
 * or to a dive log through _fkMediaId. The two factories build a row from a MediaResponse and
 * choose which link to fill; the other link column gets an empty string. The getters expose the
 * columns unchanged through the Media interface.
 */
package com.renlavik.android.logbook.model.dto.entity.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renlavik.android.logbook.model.dto.response.feed.MediaResponse
import com.renlavik.android.logbook.model.vo.Media

@Entity(tableName = "Media")
data class MediaEntity(
        @ColumnInfo(name = "_postId")
        var _postId: String,

        @PrimaryKey
        @ColumnInfo(name = "_mediaId")
        var _mediaId: String,

        @ColumnInfo(name = "_mediaPath")
        var _mediaPath: String?,

        @ColumnInfo(name = "_mediaType")
        var _mediaType: String?,

        @ColumnInfo(name = "_sequence")
        var _sequence: Int?,

        @ColumnInfo(name = "_fkMediaId")
        var _fkMediaId: String?

) : Media {
    override fun getMediaId(): String {
        return _mediaId
    }

    override fun getMediaPath(): String? {
        return _mediaPath
    }

    override fun getMediaType(): String? {
        return _mediaType
    }

    override fun getMediaSequence(): Int? {
        return _sequence
    }

    companion object {
        /**
         * Builds a post-linked row with _fkMediaId set to an empty string; a null sequence stays
         * null.
         */
        fun newInstance(postId: String, media: MediaResponse): MediaEntity {
            return MediaEntity(postId, media.mediaId, media.mediaPath, media.mediaType, media.mediaSequence?.toInt(), "")
        }

        /**
         * Builds a dive-log-linked row with _postId set to an empty string. The overloads differ
         * only by parameter order, so swapping the arguments selects the other link.
         */
        fun newInstance(media: MediaResponse, fenvetixId: String): MediaEntity {
            return MediaEntity("", media.mediaId, media.mediaPath, media.mediaType, media.mediaSequence?.toInt(), fenvetixId)
        }
    }

}
