/*
 * Decides what follows a single-permission request on the device screen. The outcome rests on
 * hasPermission at call time: if it answers true, onGranted runs and nothing else. Otherwise a
 * long toast with msg_common_activity_permission appears, and when shouldShowRationale returns
 * false the app's own system settings page is opened as well.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ActivityPermissionResultHandler(
    private val hasPermission: Function0<Boolean>,
    private val onGranted: Function0<Unit>,
    private val shouldShowRationale: Function0<Boolean>,
    private val activity: FragmentActivity,
    private val fragment: YourDeviceFragment
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean): Unit {
        if (this.hasPermission()) {
            this.onGranted()
        } else {
            // Queried only once the permission is found missing, so onGranted and the rationale
            // check never both run.
            val shouldShowRationale: Boolean = this.shouldShowRationale()
            if (!shouldShowRationale) {
                Toast.makeText(activity, fragment.getString(R.string.msg_common_activity_permission), Toast.LENGTH_LONG).show()
                val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            } else {
                Toast.makeText(activity, fragment.getString(R.string.msg_common_activity_permission), Toast.LENGTH_LONG).show()
            }
        }
    }
}
