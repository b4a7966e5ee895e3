/*
 * Handles back presses as double-press-to-exit: a press while localeApplied is set finishes the
 * activity. Otherwise the press sets the flag, shows an exit toast and starts the coroutine that
 * clears the flag again.
 */
package app.ui.listeners

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.renlavik.android.logbook.R
import kotlinx.coroutines.launch

/**
 * 后退按钮点击监听器
 */
class BackPressCallback(val activity: LocaleAwareActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (activity.localeApplied) {
            activity.finish()
        } else {
            activity.localeApplied = true
            Toast.makeText(activity, activity.getString(R.string.msg_common_exit_confirm), Toast.LENGTH_LONG).show()
            // Launched in lifecycleScope, so the delayed reset is cancelled if the activity is
            // destroyed first.
            activity.lifecycleScope.launch { exitConfirmCoroutine(activity) }
        }
    }
}
