package com.renlavik.android.logbook.model.vo

/**
 * Like state of one dive log after toggling.
 */
interface Like {
    val fenveTixId: String
    val likeCount: Long
    val isLiked: Boolean
}
