/*
 * Decides what follows a storage permission request. Its type matches
 * LocaleAwareActivity.permissionCallback, so it can take that launcher's results. The outcome
 * comes from asking hasPermission again at call time, and when that answers true only onGranted
 * runs.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R

class StoragePermissionResultHandler(
    private val hasPermission: Function0<Boolean>,
    private val onGranted: Function0<Unit>,
    private val shouldShowRationale: Function0<Boolean>,
    private val activity: FragmentActivity,
    private val fragment: Fragment
) : Function1<Map<String, Boolean>, Unit> {
    override fun invoke(granted: Map<String, Boolean>): Unit {
        if (this.hasPermission()) {
            this.onGranted()
        } else {
            val shouldShowRationale: Boolean = this.shouldShowRationale()
            // With no rationale to show, the toast is followed by the app's system settings page,
            // where the permission can be granted.
            if (!shouldShowRationale) {
                Toast
                    .makeText(
                        activity,
                        fragment.getString(R.string.msg_common_storage_permission),
                        Toast.LENGTH_LONG
                    ).show()
                // The package URI opens the settings screen on this app's own details page.
                val intent: Intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package",
                            activity.getPackageName(),
                            null
                        )
                    )
                // The settings screen starts in its own task rather than on the app's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            } else {
                // With a rationale to show, only the toast appears and no screen opens.
                Toast.makeText(activity, fragment.getString(R.string.msg_common_storage_permission), Toast.LENGTH_LONG).show()
            }
        }
    }
}
