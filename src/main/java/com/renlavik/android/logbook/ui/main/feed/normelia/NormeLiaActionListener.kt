/*
 * Maps an action-sheet choice to a view model event. report.abuse posts a TitleSubtitle to
 * userEvent, and feed.edit sets commentEvent at once. A non-string type or data, any other type,
 * or a missing view model does nothing.
 */
package com.renlavik.android.logbook.ui.main.feed.normelia

import app.ble.Event
import app.model.FeedEvent
import app.model.TitleSubtitle

internal class NormeLiaActionListener(
    private val fragment: NormeLiaFragment
) : (FeedEvent) -> Unit {

    override fun invoke(event: FeedEvent) {
        fragment.viewModel?.apply {
            val userId = event.type as? String ?: return
            val objectId = event.data as? String ?: return
            when (userId) {
                "report.abuse" -> {
                    userEvent.postValue(
                        Event(TitleSubtitle("fenvetix", objectId))
                    )
                }
                "feed.edit" -> {
                    commentEvent.value = Event(objectId)
                }
            }
        }
    }
}
