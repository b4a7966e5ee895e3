/*
 * Reports whether the app may read images, choosing which permission to check by API level.
 */
package app.ui.listeners

import android.Manifest
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class HasMediaImagesPermission(
    private val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val sdkInt: Int = Build.VERSION.SDK_INT
        // From API 33 (TIRAMISU) image access is the separate READ_MEDIA_IMAGES permission; older
        // devices check READ_EXTERNAL_STORAGE instead.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            val result: Int = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
            // 0 is PERMISSION_GRANTED; any other result gives false.
            return (result == 0)
        } else {
            val result: Int = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            return (result == 0)
        }
    }
}
