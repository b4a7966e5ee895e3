/*
 * The click listener's actionType picks how target and extra are cast and used. Type 1 navigates
 * up from the ForgetFragment's nav controller and then closes the dialog. Type 2 passes a nullable
 * ActivityEntity to the adapter's item callback with ACTIVITY_TYPE. Other types do nothing, and
 * objects of the wrong type throw when cast at click time.
 */
package app.ui.listeners

import android.view.View
import com.renlavik.android.logbook.ui.auth.forget.ForgetFragment
import app.adapter.ActivityFeedAdapter
import app.dialog.ConfirmDialog
import app.dive.entity.ActivityEntity
import androidx.navigation.fragment.NavHostFragment
import model.types.PointType

/**
 * 权限按钮点击监听器
 */
class PermissionClickListener(val target: Any?, val actionType: Int, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            // Branches 0, 3, 4, else served screens, adapters and dialogs of other versions that
            // nothing in this one constructs; they are left out.
            1 -> {
                val fragment = target as ForgetFragment
                val dialog = extra as ConfirmDialog
                NavHostFragment.findNavController(fragment).navigateUp()
                dialog.dismiss()
            }
            2 -> {
                val activity = target as ActivityEntity?
                val adapter = extra as ActivityFeedAdapter
                // The call is skipped when either the entity or the adapter's onItemClick is null.
                activity?.let { adapter.onItemClick?.invoke(it, PointType.ACTIVITY_TYPE) }
            }
        }
    }
}
