/*
 * Suspending callable that asks the feed model for public activities, passing false.
 */
package app.feed

import com.renlavik.android.logbook.ui.main.feed.FeedViewModel

class OnLoadMoreCoroutine(private val model: FeedViewModel) {
    suspend operator fun invoke() {
        model.getPublicActivities(false)
    }
}
