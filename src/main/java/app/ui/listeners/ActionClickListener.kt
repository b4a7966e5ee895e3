package app.ui.listeners

import android.Manifest
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import app.adapter.ActivityFeedAdapter
import adapter.MyListAction
import app.adapter.MyListViewHolder
import app.adapter.OptionAdapter
import app.adapter.TideAdapter
import app.dialog.ConfirmDialog
import app.dive.entity.Activity2
import kotlinx.coroutines.launch
import model.types.PointType
import app.model.MyListItem
import app.model.StatusMessage
import app.model.TideItem
import options.OptionsDialog

/**
 * 操作按钮点击监听器
 */
class ActionClickListener(val target: Any?, val actionType: Int, val extra: Any?) : View.OnClickListener {
    /**
     * Secondary constructor for the settings confirm dialog; it swaps the argument order into
     * target = fragment, extra = dialog and fixes actionType to 2.
     */
    constructor(dialog: ConfirmDialog, fragment: SettingsFragment) : this(fragment, 2, dialog)

    /**
     * actionType selects how target and extra are cast; a mismatched pair throws
     * ClassCastException on click.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as LocaleAwareActivity
                val dialog = extra as ConfirmDialog
                // Requests fine and coarse location together; the result goes to whatever callback
                // the activity registered on permissionLauncher.
                activity.permissionLauncher.launch(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
                dialog.dismiss()
            }
            1 -> {
                val fragment = target as YourDeviceFragment
                val dialog = extra as ConfirmDialog
                // With a null viewModel nothing syncs, yet the dialog is still dismissed.
                fragment.viewModel?.let { model -> model.viewModelScope.launch { model.sync() } }
                dialog.dismiss()
            }
            2 -> {
                val dialog = extra as ConfirmDialog
                val fragment = target as SettingsFragment
                // Here the dialog closes before the update is launched, unlike case 1.
                dialog.dismiss()
                fragment.viewModel?.let { model -> model.viewModelScope.launch { fragment.viewModel?.updateSettings() } }
            }
            3 -> {
                val activity = target as Activity2?
                val adapter = extra as ActivityFeedAdapter
                // A null activity skips the callback silently; an unset onItemClick does the same.
                activity?.let { adapter.onItemClick?.invoke(it, PointType.MORE_OPTIONS) }
            }
            4 -> {
                val holder = target as MyListViewHolder
                val item = extra as MyListItem
                holder.onAction.invoke(MyListAction.CLICK_ITEM, item)
            }
            5 -> {
                val item = target as TideItem?
                val adapter = extra as TideAdapter
                item?.let { adapter.onActionClick?.invoke(it) }
            }
            else -> {
                val adapter = target as OptionAdapter
                val dialog = extra as OptionsDialog
                // Every option must be a StatusMessage, or the cast throws partway through the
                // loop.
                adapter.options?.forEach { (it as StatusMessage).success = true }
                adapter.refresh()
                // After marking all options successful, the dialog can no longer be cancelled by
                // back or outside touch.
                dialog.isCancelable = false
            }
        }
    }
}
