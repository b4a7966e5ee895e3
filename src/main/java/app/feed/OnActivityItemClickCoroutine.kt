/*
 * Suspending callable that asks the feed model to post a like for the item's activityId.
 */
package app.feed

import com.renlavik.android.logbook.ui.main.feed.FeedViewModel
import app.dive.entity.ActivityEntity

class OnActivityItemClickCoroutine(
    private val model: FeedViewModel,
    private val item: ActivityEntity
) {
    suspend operator fun invoke() {
        model.postLike(item.activityId)
    }
}
