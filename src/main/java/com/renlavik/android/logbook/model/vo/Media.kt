package com.renlavik.android.logbook.model.vo

/**
 * mediaSequence gives the display order within a post.
 */
interface Media {
    val mediaId: String
    val mediaType: String
    val mediaSequence: Number
    val mediaPath: String
}
