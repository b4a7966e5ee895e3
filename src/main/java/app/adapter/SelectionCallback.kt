package app.adapter

import app.dive.entity.ActivityEntity

/**
 * Passes the page position on together with the row's activity; nothing is reported when no item is
 * selected.
 */
class SelectionCallback(val selected: ActivityEntity?, val host: ActivityFeedAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val value = selected ?: return
        host.onPageSelected?.invoke(value, position)
    }
}
