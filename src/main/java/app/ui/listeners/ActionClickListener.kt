package app.ui.listeners

import android.view.View
import app.adapter.ActivityFeedAdapter
import app.adapter.ItemEventType
import app.adapter.MyListViewHolder
import app.dive.entity.Activity2
import app.model.MyListItem
import model.types.PointType

/**
 * 操作按钮点击监听器
 */
class ActionClickListener(val target: Any?, val actionType: Int, val extra: Any?) : View.OnClickListener {

    /**
     * actionType selects how target and extra are cast; a mismatched pair throws
     * ClassCastException on click.
     */
    override fun onClick(v: View) {
        when (actionType) {
            // Types 0 to 2, 5 and the default served screens, adapters and dialogs of other
            // versions that nothing in this one constructs; they are left out.
            3 -> {
                val activity = target as Activity2?
                val adapter = extra as ActivityFeedAdapter
                // A null activity skips the callback silently; an unset onItemClick does the same.
                activity?.let { adapter.onItemClick?.invoke(it, PointType.MORE_OPTIONS) }
            }
            4 -> {
                val holder = target as MyListViewHolder
                val item = extra as MyListItem
                holder.onClickMyList.invoke(ItemEventType.CLICK_ITEM, item)
            }
        }
    }
}
