/*
 * Routes a feed action to a view-model event: both the event type and its data must be strings,
 * "report.abuse" becomes a feedback event and "feed.edit" an edit event for that post id.
 */
package com.renlavik.android.logbook.ui.main.profile.user

import app.ble.Event
import app.model.FeedEvent
import app.model.TitleSubtitle

class FeedActionHandler(val fragment: UserFragment) : (FeedEvent) -> Unit {
    override fun invoke(event: FeedEvent) {
        fragment.viewModel?.let {
            val action = event.type as? String
            val postId = event.data as? String
            if (action != null && postId != null) {
                // Any other action string is dropped. postValue can be called from any thread and
                // delivers later, while setting value takes effect at once and must run on the
                // main thread.
                when (action) {
                    "report.abuse" -> it.feedbackEvent.postValue(Event(TitleSubtitle("fenvetix", postId)))
                    "feed.edit" -> it.activityEditEvent.value = Event(postId)
                }
            }
        }
    }

}
