package normelia.nav

import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel

/**
 * Loads the next page; false is passed to postSearchFeeds so the current results are kept.
 */
suspend fun loadMoreCoroutine(model: NormeLiaViewModel) {
    model.postSearchFeeds(false)
}
