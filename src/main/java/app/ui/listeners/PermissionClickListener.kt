package app.ui.listeners

import android.Manifest
import android.view.View
import com.renlavik.android.logbook.ui.auth.forget.ForgetFragment
import app.adapter.ActivityFeedAdapter
import app.adapter.ActivityListAdapter
import app.adapter.NotificationAdapter
import app.adapter.TideAdapter
import app.dialog.ConfirmDialog
import app.dive.entity.Activity2
import androidx.navigation.fragment.NavHostFragment
import model.types.PointType
import app.model.Section
import app.model.TideItem
import app.model.ToggleState

/**
 * 权限按钮点击监听器
 */
class PermissionClickListener(val target: Any?, val actionType: Int, val extra: Any?) : View.OnClickListener {
    /**
     * As in ActionClickListener, actionType determines the types of target and extra.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val binding = target as RenriRexBindingBase
                val dialog = extra as ConfirmDialog
                val launcher = binding.bluetoothOrLocationPermissionLauncher
                // All four permissions go in one request and one callback receives the combined
                // result.
                val permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.READ_CONTACTS)
                launcher.launch(
                    permissions
                )
                dialog.dismiss()
            }
            1 -> {
                val fragment = target as ForgetFragment
                val dialog = extra as ConfirmDialog
                // Navigates from the fragment before the dialog is closed.
                NavHostFragment.findNavController(fragment).navigateUp()
                dialog.dismiss()
            }
            2 -> {
                val activity = target as Activity2?
                val adapter = extra as ActivityFeedAdapter
                // Null target skips the callback; the point type is ACTIVITY_TYPE.
                activity?.let { adapter.onItemClick?.invoke(it, PointType.ACTIVITY_TYPE) }
            }
            3 -> {
                val toggle = target as ToggleState?
                val adapter = extra as ActivityListAdapter
                // Nothing happens when toggle or onItemClick is null.
                toggle?.let { adapter.onItemClick?.invoke(it) }
            }
            4 -> {
                val section = target as Section?
                val adapter = extra as NotificationAdapter
                // Nothing happens when section or onPhotoClick is null.
                section?.let { adapter.onPhotoClick?.invoke(it) }
            }
            else -> {
                val item = target as TideItem?
                val adapter = extra as TideAdapter
                // Any unlisted actionType lands here and expects a TideAdapter as extra.
                item?.let { adapter.onItemClick?.invoke(it) }
            }
        }
    }
}
