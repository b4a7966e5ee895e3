package com.renlavik.android.logbook.model.vo

/**
 * Extra data carried by a notification; unused fields may be empty.
 */
interface PayLoad {
    val userId: String
    val commentId: String
    val userName: String
    val targetUrl: String
    val fenvetixId: String
    val profileImagePath: String
    val badgeImageUrl: String
    val fenvetixImagePath: String
}
