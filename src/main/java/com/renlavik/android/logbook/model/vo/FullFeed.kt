/*
 * Feed plus its medias, author, recent comments, tagged buddies and related objects, each
 * nullable.
 */
package com.renlavik.android.logbook.model.vo

interface FullFeed: Feed {
    val medias: List<Media>?
    val author: BaseUser?
    val lastComments: List<Comment>?
    val fenveTix: Fenvetix?
    val taggedBuddies: List<BaseUser>?
    val poi: Poi?
}
