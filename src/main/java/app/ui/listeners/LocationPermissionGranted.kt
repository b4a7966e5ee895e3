/*
 * Answers on each call whether MainActivity holds location permission. Nothing is cached, so a
 * grant or revocation between calls shows up in the next answer.
 */
package app.ui.listeners

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.ui.main.MainActivity

class LocationPermissionGranted(
    val mainActivity: MainActivity
) : () -> Boolean {

    /**
     * True when either fine or coarse location is granted, so coarse alone passes and callers may
     * only get approximate positions.
     */
    override fun invoke(): Boolean {
        val mainActivity = mainActivity
        // This short-circuits: the coarse check runs only when fine is not granted.
        return ContextCompat.checkSelfPermission(mainActivity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mainActivity, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
