package app.ui.listeners

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

/**
 * This returns whether a rationale should be shown for READ_EXTERNAL_STORAGE, not whether the
 * permission is granted.
 */
class HasLegacyStoragePermission(
    private val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
