package app.adapter

import android.view.View
import app.dive.entity.ActivityEntity
import model.types.PointType

// Forwards a click on a feed item to the adapter's callback: kind 0 as USER_NAME, any other kind as SHARE.
class UserActionClickListener(private val item: ActivityEntity?, private val owner: ActivityFeedAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // A null item or an unset callback means the click does nothing.
            0 -> item?.let { owner.onItemClick?.invoke(it, PointType.USER_NAME) }
            else -> item?.let { owner.onItemClick?.invoke(it, PointType.SHARE) }
        }
    }
}
