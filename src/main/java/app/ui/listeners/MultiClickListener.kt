/*
 * Dispatches a click to one handler chosen by an integer code, using the two stored objects. Most
 * branches forward an item to a callback held by an adapter or view holder. One branch runs a
 * callback and then disables the clicked view briefly, and another runs a callback and then
 * dismisses a dialog.
 */
package app.ui.listeners

import android.Manifest
import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapter.ActivityFeedAdapter
import app.adapter.ActivityListAdapter
import app.adapter.EditPhotoAdapter
import app.adapter.ItemEventType
import app.adapter.NotificationAdapter
import app.adapter.SelectableMyListViewHolder
import app.gallery.AlbumItem
import app.dialog.SelectDiveDialog
import app.dive.entity.ActivityEntity
import app.model.MyListItem
import app.model.Section
import app.model.ToggleState
import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingFragment
import gallery.select.AlbumAdapter
import model.types.PointType

/**
 * [type] decides what [first] and [second] must be. Each branch casts them to its own types, so a
 * mismatched pair throws ClassCastException on click.
 */
internal class MultiClickListener(
        val first: Any?,
        val type: Int,
        val second: Any?
        ) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            // Types 0, 1 and 3 of the first version are left out: nothing here constructs them, and
            // they use classes or members this version doesn't have.
            TYPE_NOTES -> {
                val activity = first as ActivityEntity?
                val adapter = second as ActivityFeedAdapter
                // Nothing happens when the activity is null or the adapter has no onItemClick set.
                if (activity != null) adapter.onItemClick?.invoke(activity, PointType.NOTES)
            }
            TYPE_VISIBILITY -> {
                val activityDiff = first as ToggleState?
                val adapter = second as ActivityListAdapter
                if (activityDiff != null) adapter.onItemClick?.invoke(activityDiff)
            }
            TYPE_MY_LIST -> {
                val holder = first as SelectableMyListViewHolder
                val myListRelation = second as MyListItem
                // Unlike the adapter branches, this callback is non-nullable and is always invoked
                // with CLICK_ITEM.
                holder.onClickMyList.invoke(ItemEventType.CLICK_ITEM, myListRelation)
            }
            TYPE_MOOD_REACTION -> {
                (first as Section?)?.let {
                    (second as NotificationAdapter).onPhotoClick?.invoke(it)
                }
            }
            TYPE_LIMITER -> {
                // The function type is erased at runtime, so this cast checks only that first is a
                // zero-argument function.
                val onClickListener = first as ()->Unit
                onClickListener.invoke()
                val clickView = second as View
                // Blocks further clicks for one second
                clickView.isClickable = false
                // The view becomes clickable again when the Runnable posted with a 1000 ms delay
                // runs, so a tap 400 ms later is dropped.
                clickView.postDelayed(mayBeClickableAgain(clickView), 1000)
            }
            TYPE_NEVER_ASK -> {
                val dontAskAgainResult = first as ()->Unit
                val alertDialog = second as SelectDiveDialog
                // The dialog is dismissed only after the callback returns; if the callback throws,
                // the dialog stays open.
                dontAskAgainResult.invoke()
                alertDialog.dismiss()
            }
            else -> {
                // Any code not matched above, including 0, 1 and 3, lands here and expects an
                // AlbumAdapter and an AlbumItem.
                val adapter = first as AlbumAdapter
                val albumItem = second as AlbumItem
                adapter.onAlbumClick.invoke(albumItem)
            }
        }
    }

    /**
     * Returns a Runnable that restores the captured view's clickability when it runs.
     */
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
