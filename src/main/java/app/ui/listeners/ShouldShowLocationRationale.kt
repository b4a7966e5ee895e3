/*
 * A Function0 predicate over MainActivity, built like the other rationale checks in this package
 * and evaluated afresh on each call.
 */
package app.ui.listeners

import android.Manifest
import androidx.core.app.ActivityCompat
import com.renlavik.android.logbook.ui.main.MainActivity
import kotlin.jvm.functions.Function0

/**
 * This is true when the system would show a rationale for fine or coarse location, not when the
 * permission is granted.
 */
class ShouldShowLocationRationale(
    private val activity: MainActivity
) : Function0<Boolean> {
    /**
     * This short-circuits: coarse is queried only when fine returns false. For example, fine false
     * and coarse true gives true.
     */
    override fun invoke(): Boolean {
        // Either permission alone is enough for a true result.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
    }
}
