/*
 * Handles a permission request result: when hasPermission() reports access it starts a location
 * request through requestLocation(), otherwise it shows the location-permission toast and may also
 * open the app's settings page.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity

class LocationPermissionResult(
    val hasPermission: LocationPermissionGranted,
    val requestLocation: CurrentLocationRequest,
    val shouldShowRationale: ShouldShowLocationRationale,
    val activity: MainActivity
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(permissionsGranted: Map<String, Boolean>) {
        if(hasPermission()) {
            requestLocation()
        } else {
            // When shouldShowRationale() is false, the toast is followed by this app's details settings
            // page. Otherwise only the toast is shown.
            if(!shouldShowRationale()) {
                activity.let {
                    Toast.makeText(activity, activity.getString(R.string.msg_common_location_permission), Toast.LENGTH_LONG).show()
                }
                // The URI is built from the "package" scheme and this app's package name, so the
                // details page that opens is this app's own; NEW_TASK lets it start in its own
                // task.
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                activity.let {
                    Toast.makeText(activity, activity.getString(R.string.msg_common_location_permission), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
