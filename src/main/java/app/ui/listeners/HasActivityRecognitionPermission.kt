/*
 * Reports whether ACTIVITY_RECOGNITION is granted. Below API 29 (Q) it returns false without
 * checking.
 */
package app.ui.listeners

import android.Manifest
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0

class HasActivityRecognitionPermission(
    private val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) == 0
    }
}
