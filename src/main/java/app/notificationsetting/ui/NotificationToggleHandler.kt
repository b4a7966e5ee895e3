package app.notificationsetting.ui

import app.dive.entity.PackageState
import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingFragment

/**
 * Sends the tapped application to the fragment's view model, which flips its enabled state.
 */
class NotificationToggleHandler(val fragment: NotificationSettingFragment) : (PackageState?) -> Unit {
    /**
     * A null enabled value counts as off, so toggling it turns it on; nothing is sent while the
     * view model is null or for a missing row.
     */
    override fun invoke(toggle: PackageState?) {
        if (toggle == null) return
        fragment.viewModel?.toggleApplication(toggle)
    }
}
