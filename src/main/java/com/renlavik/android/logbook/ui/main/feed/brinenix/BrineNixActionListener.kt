/*
 * Turns a choice from the feed action sheet into a view model event. Nothing happens when the
 * fragment has no view model, or when the event's type or data is not a String.
 */
package com.renlavik.android.logbook.ui.main.feed.brinenix

import app.ble.Event
import app.model.FeedEvent
import app.model.TitleSubtitle

internal class BrineNixActionListener(
    private val fragment: BrineNixFragment
) : (FeedEvent) -> Unit {

    override fun invoke(event: FeedEvent) {
        fragment.viewModel?.apply {
            val userId = event.type as? String ?: return
            val objectId = event.data as? String ?: return
            // Only report.abuse and feed.edit are handled, and any other type is ignored.
            // report.abuse uses postValue, which delivers asynchronously, while feed.edit assigns
            // value directly.
            when (userId) {
                "report.abuse" -> {
                    feedItemEvent.postValue(
                        Event(
                            TitleSubtitle(
                                "fenvetix",
                                objectId
                            )
                        )
                    )
                }
                "feed.edit" -> {
                    shareEvent.value = Event(objectId)
                }
            }
        }
    }
}
