/*
 * Holds one notification's payload, keyed by its notification id, and serves it through PayLoad.
 * newInstance copies a PayLoadResponse into it, and each getter here turns a null field into an
 * empty string, so callers never handle null.
 */
package com.renlavik.android.logbook.model.dto.entity.notification

import com.renlavik.android.logbook.model.dto.response.notification.PayLoadResponse
import com.renlavik.android.logbook.model.vo.PayLoad

/**
 * _nId has no getter in this class; it keeps the id passed to newInstance, while every other field
 * may stay null.
 */
data class PayLoadEntity(
        var _nId: String,
        var _commentId: String? = null,
        var _fenvetixId: String? = null,
        var _fenvetixImagePath: String? = null,
        var _profileImagePath: String? = null,
        var _uId: String? = null,
        var _userName: String? = null,
        val _badgeImageUrl: String? = null,
        val _targetUrl: String? = null
) : PayLoad {

    /**
     * Example: with _commentId null, getCommentId returns "", the same as a stored empty string,
     * so the two cases can't be told apart.
     */
    override fun getCommentId(): String = _commentId ?: ""

    override fun getFenvetixId(): String = _fenvetixId ?: ""

    override fun getFenvetixImagePath(): String = _fenvetixImagePath ?: ""

    override fun getProfileImagePath(): String = _profileImagePath ?: ""

    override fun getUserId(): String = _uId ?: ""

    override fun getUserName(): String = _userName ?: ""

    override fun getBadgeImageUrl(): String = _badgeImageUrl ?: ""

    override fun getTargetUrl(): String = _targetUrl ?: ""

    companion object {
        /**
         * Arguments are passed by position, so the order must match the constructor: comment,
         * fenvetix, image paths, user id, name, badge, target.
         */
        fun newInstance(notificationId: String, response: PayLoadResponse) = PayLoadEntity(
                notificationId,
                response.getCommentId(),
                response.getFenvetixId(),
                response.getFenvetixImagePath(),
                response.getProfileImagePath(),
                response.getUserId(),
                response.getUserName(),
                response.getBadgeImageUrl(),
                response.getTargetUrl()

        )

    }
}
