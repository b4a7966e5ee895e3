/*
 * Models the two kinds of feed page: a photo by media path, or a dive chart.
 */
package com.renlavik.android.logbook.ui.main.home.feed.adapter

import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation

sealed class Pager {
    data class PhotoItem(val mediaPath: String) : Pager()
    data class DiveChartItem(val feedRelation: FeedRelation) : Pager()
}
