/*
 * Ignores its Boolean argument and smoothly scrolls feedList to the first item whenever the
 * binding exists.
 */
package app.feed

import com.renlavik.android.logbook.ui.main.feed.FeedFragment

class FeedScrollToTopHandler(val fragment: FeedFragment) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        fragment.binding?.feedList?.smoothScrollToPosition(0)
    }
}
