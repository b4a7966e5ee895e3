/*
 * Maps a notification payload parsed from JSON onto the PayLoad interface. Gson fills the nullable
 * fields from the keys in their annotations. Every getter turns a missing value into an empty
 * string, so code that reads through PayLoad never gets null.
 */
package com.renlavik.android.logbook.model.dto.response.notification

import com.renlavik.android.logbook.model.vo.PayLoad
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a key absent from the JSON leaves its field null.
 */
data class PayLoadResponse(
    @SerializedName("comment_id")
    var _commentId: String? = null,
    @SerializedName("fenvetix_id")
    var _fenvetixId: String? = null,
    @SerializedName("fenvetix_image_path")
    var _fenvetixImagePath: String? = null,
    @SerializedName("profile_image_path")
    var _profileImagePath: String? = null,
    @SerializedName("user_id")
    var _userId: String? = null,
    @SerializedName("user_name")
    var _userName: String? = null,
    @SerializedName("badge_image_url")
    val _badgeImageUrl: String? = null,
    @SerializedName("target_url")
    val _targetUrl: String? = null
) : PayLoad {
    override fun getFenvetixId(): String {
        // A missing fenvetix id comes back as "" rather than null, so callers test for empty, not
        // null.
        return _fenvetixId ?: ""
    }

    override fun getUserId(): String {
        return _userId ?: ""
    }

    override fun getBadgeImageUrl(): String {
        return _badgeImageUrl ?: ""
    }

    /**
     * Uses the same empty-string fallback, so a payload without target_url returns "" here.
     */
    override fun getTargetUrl(): String {
        return _targetUrl ?: ""
    }

    override fun getUserName(): String {
        return _userName ?: ""
    }

    override fun getCommentId(): String {
        return _commentId ?: ""
    }

    override fun getFenvetixImagePath(): String {
        return _fenvetixImagePath ?: ""
    }

    override fun getProfileImagePath(): String {
        return _profileImagePath ?: ""
    }
}
