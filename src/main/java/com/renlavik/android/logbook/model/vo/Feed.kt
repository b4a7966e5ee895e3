/*
 * Shared fields of a feed post: counts, like state, story text and related ids, all nullable.
 * FullFeed extends it with nested objects.
 */
package com.renlavik.android.logbook.model.vo

interface Feed {
    val createDateTime: Number?
    val commentCount: Number?
    val isLike: Boolean?
    val likeCount: Number?
    val shareCount: Number?
    val story: String?
    val postId: String?
    val postType: String?
    val fenvetixId: String?
    val poiId: String?
    val processId: String?
}
