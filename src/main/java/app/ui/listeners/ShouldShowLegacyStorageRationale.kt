/*
 * A Function0 wrapper around ActivityCompat.shouldShowRequestPermissionRationale, so callers can
 * ask the question without holding the activity.
 */
package app.ui.listeners

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

/**
 * Returns whether a rationale should be shown for READ_EXTERNAL_STORAGE.
 */
class ShouldShowLegacyStorageRationale(
    private val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Unlike the activity-recognition check, there is no SDK gate here, so the query runs on
        // every release.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
