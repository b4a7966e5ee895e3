/*
 * One click listener serves several buttons: actionType picks the branch, and each branch casts
 * target and extra to the types it expects. Type 0 asks the activity's launcher for fine and
 * coarse location permission, then closes the confirm dialog. Types 3 and 5 pass a nullable item
 * to the adapter's callback, and type 4 reports an item click to the holder. Any other type does
 * nothing, and passing objects that don't match the branch throws at click time.
 */
package app.ui.listeners

import android.Manifest
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import app.adapter.ActivityFeedAdapter
import app.adapter.ItemEventType
import app.adapter.MyListViewHolder
import app.adapter.OptionAdapter
import app.adapter.TideAdapter
import app.dialog.ConfirmDialog
import kotlinx.coroutines.launch
import app.dive.entity.ActivityEntity
import model.types.PointType
import app.model.MyListItem
import app.model.StatusMessage
import app.model.TideItem

/**
 * 操作按钮点击监听器
 */
class ActionClickListener(val target: Any?, val actionType: Int, val extra: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            // Types 1, 2 and the default of the first version are left out: nothing here constructs
            // them, and they use classes or members this version doesn't have.
            0 -> {
                val activity = target as LocaleAwareActivity
                val dialog = extra as ConfirmDialog
                activity.permissionLauncher.launch(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
                dialog.dismiss()
            }
            3 -> {
                val activity = target as ActivityEntity?
                val adapter = extra as ActivityFeedAdapter
                // This call is skipped when the entity or the adapter's callback is null, and the
                // click reports MORE_OPTIONS.
                activity?.let { adapter.onItemClick?.invoke(it, PointType.MORE_OPTIONS) }
            }
            4 -> {
                val holder = target as MyListViewHolder
                val item = extra as MyListItem
                // Unlike types 3 and 5, item is cast as non-null here, so a null extra throws.
                holder.onClickMyList.invoke(ItemEventType.CLICK_ITEM, item)
            }
            5 -> {
                val item = target as TideItem?
                val adapter = extra as TideAdapter
                item?.let { adapter.onActionClick?.invoke(it) }
            }
        }
    }
}
