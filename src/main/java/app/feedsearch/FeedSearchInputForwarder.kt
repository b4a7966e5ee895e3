/*
 * Function object that saves each PoiInfo it receives as a recent search, doing nothing while the
 * fragment's viewModel is null.
 */
package app.feedsearch

import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchFragment
import app.dive.data.PoiInfo

internal class FeedSearchInputForwarder(
    val feedSearchFragment: FeedSearchFragment,
) : (PoiInfo) -> Unit {
    override fun invoke(poiInfo: PoiInfo) {
        feedSearchFragment.viewModel?.saveRecentSearch(poiInfo)
    }
}
