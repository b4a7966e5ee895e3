/*
 * Handles the result of a location settings check. The result is cast to LocationSettingsResult,
 * so R must be that type at runtime. Success runs onResolved, and every status other than success
 * or a resolvable failure is ignored.
 */
package app.ui.listeners

import android.app.PendingIntent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationSettingsResult

class ResolvableResultCallback<R : Result>(
    private val activity: FragmentActivity,
    private val onResolved: () -> Unit
) : ResultCallback<R> {
    override fun onResult(result: R): Unit {
        val status: Status = (result as LocationSettingsResult).status
        when (status.statusCode) {
            // 0 is CommonStatusCodes.SUCCESS.
            0 -> onResolved()
            // 6 is RESOLUTION_REQUIRED: the status may carry a PendingIntent for the system dialog
            // that can change the settings.
            6 -> {
                val resolution: PendingIntent? = status.resolution
                if (resolution != null) {
                    Preconditions.checkNotNull(resolution)
                    // The user's choice returns to the activity's onActivityResult under request
                    // code 1000, not to this callback.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 1000, null, 0, 0, 0)
                }
            }
        }
    }
}
