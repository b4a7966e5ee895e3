/*
 * Routes a feed event to the feed view model when both its type and data are strings:
 * "report.abuse" posts an activity event carrying the data, and "feed.edit" posts a share event
 * with it.
 */
package com.renlavik.android.logbook.ui.main.feed

import app.ble.Event
import app.model.FeedEvent
import app.model.TitleSubtitle

class FeedEventHandler(val feedFragment: FeedFragment) : (FeedEvent) -> Unit {

    override fun invoke(event: FeedEvent) {
        feedFragment.viewModel?.let { viewModel ->
            val type = event.type as? String
            val poiId = event.data as? String
            if (type != null && poiId != null) {
                // Any other type is ignored, as is any event received while the fragment has no
                // view model.
                when (type) {
                    "report.abuse" -> {
                        viewModel.activityEvent.value = Event(TitleSubtitle("fenvetix", poiId))
                    }
                    "feed.edit" -> viewModel.shareEvent.value = Event(poiId)
                }
            }
        }
    }
}
