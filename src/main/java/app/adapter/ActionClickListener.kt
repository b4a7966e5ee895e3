package app.adapter

import android.view.View
import app.dive.entity.ActivityEntity
import model.types.PointType

// Forwards a click on a feed item to the adapter's callback: kind 0 as PROFILE_IMAGE, any other kind as COMMENT.
class ActionClickListener(private val item: ActivityEntity?, private val owner: ActivityFeedAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // A null item is ignored, and so is a missing callback.
            0 -> item?.let { owner.onItemClick?.invoke(it, PointType.PROFILE_IMAGE) }
            else -> item?.let { owner.onItemClick?.invoke(it, PointType.COMMENT) }
        }
    }
}
