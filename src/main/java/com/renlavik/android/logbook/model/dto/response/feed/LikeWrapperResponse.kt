package com.renlavik.android.logbook.model.dto.response.feed

import com.renlavik.android.logbook.model.vo.Like
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the "fenvetix_id", "like_count" and "is_liked" JSON keys; callers
 * read them only through the Like getters.
 */
data class LikeWrapperResponse(
    @SerializedName("fenvetix_id")
    var _fenveTixId: String,

    @SerializedName("like_count")
    var _likeCount: Long,

    @SerializedName("is_liked")
    var _isLiked: Boolean
) : Like {

    override fun getFenveTixId() = _fenveTixId

    override fun getLikeCount() = _likeCount

    override fun getIsLiked() = _isLiked

}
