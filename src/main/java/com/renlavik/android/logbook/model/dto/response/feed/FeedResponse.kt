/*
 * Gson fills the backing fields from one feed post's JSON, and FullFeed is served through
 * overrides that return each field as is, widening the nested response types to their interfaces.
 * Nothing is copied or converted, so a getter reflects any later write to its var field, and lists
 * come back as the same objects. poiId is the only derived value, read through the nested poi.
 */
package com.renlavik.android.logbook.model.dto.response.feed

import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.model.dto.response.user.BaseUserResponse
import com.renlavik.android.logbook.model.vo.BaseUser
import com.renlavik.android.logbook.model.vo.Comment
import com.renlavik.android.logbook.model.vo.Fenvetix
import com.renlavik.android.logbook.model.vo.FullFeed
import com.renlavik.android.logbook.model.vo.Media
import com.renlavik.android.logbook.model.vo.Poi
import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin defaults and null checks, so _fenvetixId and _postId may hold null despite
 * their types. The defaults apply only when the constructor is called directly.
 */
data class FeedResponse(
        @SerializedName("fenvetix_id")
        var _fenvetixId: String,
        @SerializedName("post_id")
        var _postId: String,
        @SerializedName("user")
        var _user: BaseUserResponse? = null,
        @SerializedName("process_id")
        var _processId: String? = null,
        @SerializedName("create_datetime")
        var _createDatetime: Number? = null,
        @SerializedName("post_type")
        var _postType: String? = null,
        @SerializedName("fenvetix")
        var _fenvetix: FenvetixResponse? = null,
        @SerializedName("story")
        var _story: String? = null,
        @SerializedName("like_count")
        var _likeCount: Number? = null,
        @SerializedName("comment_count")
        var _commentCount: Number? = null,
        @SerializedName("share_count")
        var _shareCount: Number? = null,
        @SerializedName("is_liked")
        var _isLiked: Boolean? = false,
        @SerializedName("last_comments")
        var _lastComments: List<CommentResponse>? = null,
        @SerializedName("poi")
        var _poi: PoiResponse? = null,
        @SerializedName("tagged_buddies")
        var _taggedBuddies: List<BaseUserResponse>? = null,
        @SerializedName("medias")
        var _medias: List<MediaResponse>? = null
) : FullFeed {

    /**
     * Nullable to fit FullFeed; given the Gson note above, this and postId can really be null at
     * runtime.
     */
    override val fenvetixId: String?
        get() {
            return _fenvetixId
        }

    override val postId: String?
        get() {
            return _postId
        }

    /**
     * Exposed under the name author although the JSON key is user; the BaseUserResponse is
     * returned as a BaseUser.
     */
    override val author: BaseUser?
        get() {
            return _user
        }

    override val processId: String?
        get() {
            return _processId
        }

    override val createDateTime: Number?
        get() {
            return _createDatetime
        }

    override val postType: String?
        get() {
            return _postType
        }

    override val fenveTix: Fenvetix?
        get() {
            return _fenvetix
        }

    override val story: String?
        get() {
            return _story
        }

    /**
     * The counters keep Gson's Number subclass, so read them with toInt() or toLong() instead of
     * casting.
     */
    override val likeCount: Number?
        get() {
            return _likeCount
        }

    override val commentCount: Number?
        get() {
            return _commentCount
        }

    override val shareCount: Number?
        get() {
            return _shareCount
        }

    /**
     * The false default is lost when Gson builds the object, so a post whose JSON has no is_liked
     * key reports null here, not false.
     */
    override val isLike: Boolean?
        get() {
            return _isLiked
        }

    /**
     * Kotlin's covariant List lets the CommentResponse list pass as List<Comment> with no copy, so
     * its elements are still the deprecated type.
     */
    override val lastComments: List<Comment>?
        get() {
            return _lastComments
        }

    override val poi: Poi?
        get() {
            return _poi
        }

    /**
     * Null when _poi is null; otherwise the nested PoiResponse's _poiId, read from its backing
     * field rather than through the Poi interface.
     */
    override val poiId: String?
        get() {
            return _poi?._poiId
        }

    override val taggedBuddies: List<BaseUser>?
        get() {
            return _taggedBuddies
        }

    override val medias: List<Media>?
        get() {
            return _medias
        }
}
