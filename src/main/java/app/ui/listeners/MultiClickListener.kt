package app.ui.listeners

import android.view.View
import app.adapter.ActivityFeedAdapter
import app.adapter.ItemEventType
import app.adapter.SelectableMyListViewHolder
import app.dialog.SelectDiveDialog
import app.dive.entity.Activity2
import app.model.MyListItem
import model.types.PointType

/**
 * type decides what any0 and any1 must be. Each branch casts them to its own types, so a
 * mismatched pair throws ClassCastException on click.
 */
internal class MultiClickListener(
        val any0: Any?,
        val type: Int,
        val any1: Any?
        ) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            // Types 0, 1, 3, 4, 6, 7 and the album default served screens and adapters of other
            // versions that nothing in this one constructs; they are left out.
            TYPE_NOTES -> {
                // A null activity makes the click do nothing. A missing onItemClick is also
                // ignored.
                val activity = any0 as Activity2?
                val adapter = any1 as ActivityFeedAdapter
                if (activity != null) adapter.onItemClick?.invoke(activity, PointType.NOTES)
            }
            TYPE_MY_LIST -> {
                val holder = any0 as SelectableMyListViewHolder
                val myListRelation = any1 as MyListItem
                holder.onClickMyList.invoke(ItemEventType.CLICK_ITEM, myListRelation)
            }
            TYPE_NEVER_ASK -> {
                val dontAskAgainResult = any0 as ()->Unit
                val alertDialog = any1 as SelectDiveDialog
                // The "don't ask again" callback runs before the dialog is dismissed.
                dontAskAgainResult.invoke()
                alertDialog.dismiss()
            }
        }
    }

    private fun mayBeClickableAgain(view: View) = Runnable {
        view.isClickable = true
    }

    companion object {

        private const val TYPE_GRANT_CAMERA_PERMISSION = 0
        private const val TYPE_RECALCULATE_GOALS = 1
        private const val TYPE_NOTES = 2
        private const val TYPE_DELETE_PHOTO = 3
        private const val TYPE_VISIBILITY = 4
        private const val TYPE_MY_LIST = 5
        private const val TYPE_MOOD_REACTION = 6
        private const val TYPE_LIMITER = 7
        private const val TYPE_NEVER_ASK = 8
    }

}
