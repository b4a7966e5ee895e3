/*
 * A Function0 predicate on a FragmentActivity, evaluated afresh on each call.
 */
package app.ui.listeners

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0

/**
 * Returns whether a rationale should be shown for ACTIVITY_RECOGNITION; it is always false below
 * Android Q.
 */
class ShouldShowActivityRecognitionRationale(
    private val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // ACTIVITY_RECOGNITION is a runtime permission only from Q on. The SDK test comes first,
        // so older releases never reach the rationale query.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACTIVITY_RECOGNITION)
    }
}
