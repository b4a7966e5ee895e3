/*
 * Stores one feed post as a mutable data class and exposes most of its fields through the Feed
 * interface as read-only getters. newInstance maps a FeedResponse into it, and a helper turns the
 * stored creation time into milliseconds.
 */
package com.renlavik.android.logbook.model.dto.entity.feed

import com.renlavik.android.logbook.model.dto.response.feed.FeedResponse
import com.renlavik.android.logbook.model.vo.Feed

data class FeedEntity(
        var _postId: String,
        var _fenvetixId: String,
        var _userId: String?,
        var _processId: String?,
        var _createDatetime: Float?,
        var _postType: String?,
        var _story: String?,
        var _likeCount: Int?,
        var _commentCount: Int?,
        var _shareCount: Int?,
        var _isLike: Boolean?,
        var _poiId: String?,
        var _taggedBuddyIds: String?
) : Feed {

    override val fenvetixId: String get() = _fenvetixId
    override val postId: String get() = _postId
    override val processId: String? get() = _processId
    override val createDateTime: Float? get() = _createDatetime
    override val postType: String? get() = _postType
    override val story: String? get() = _story
    override val likeCount: Int? get() = _likeCount
    override val commentCount: Int? get() = _commentCount
    override val shareCount: Int? get() = _shareCount
    override val isLike: Boolean? get() = _isLike
    override val poiId: String? get() = _poiId

    /**
     * Truncates the Float toward zero to a whole number before multiplying by 1000, so 1.9 gives
     * 1000, not 1900; a null time gives 0.
     */
    fun getCreateDatetimeInMillisSecond(): Long = (createDateTime?.toLong() ?: 0) * 1000

    companion object {


        /**
         * postId and fenvetixId must be present, or !! throws; the user id comes from the nested
         * _user object, and the count fields go through toInt, so null counts stay null.
         */
        fun newInstance(feed: FeedResponse): FeedEntity = FeedEntity(
                _postId = feed.postId!!,
                _fenvetixId = feed.fenvetixId!!,
                _userId = feed._user?.id,
                _processId = feed.processId,
                _createDatetime = feed.createDateTime?.toFloat(),
                _postType = feed.postType,
                _story = feed.story,
                _likeCount = feed.likeCount?.toInt(),
                _commentCount = feed.commentCount?.toInt(),
                _shareCount = feed.shareCount?.toInt(),
                _isLike = feed.isLike,
                _poiId = feed.poiId,
                // Buddy ids are read but not stored
                _taggedBuddyIds = run {
                    feed.taggedBuddies?.forEach {
                        it.id
                    }
                    ""
                }
        )
    }
}
