/*
 * Read-only shape of one comment. Every field is nullable, so readers must handle absent values.
 */
package com.renlavik.android.logbook.model.vo

interface Comment {
    val commentId: String?
    val userId: String?
    val content: String?
    val userName: String?
    val profileImagePath: String?
    val createDateTime: Number?
}
