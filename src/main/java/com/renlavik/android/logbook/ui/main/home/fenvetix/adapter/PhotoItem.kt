/*
 * Entries of the photo grid: a wrapped media item, the single add cell, or a waiting placeholder.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity

sealed class PhotoItem {
    data class MediaItem(val mediaResponse: MediaEntity) : PhotoItem()
    object FooterAdd : PhotoItem()
    object FooterWaiting : PhotoItem()
}
