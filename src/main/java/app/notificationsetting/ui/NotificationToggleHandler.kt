package app.notificationsetting.ui

import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingFragment

import toggles.NotificationToggleUpdate

/**
 * Sends the toggle with its enabled state flipped to the fragment's view model, if there is one.
 */
class NotificationToggleHandler(val fragment: NotificationSettingFragment) : (NotificationToggleUpdate) -> Unit {
    /**
     * A null enabled value counts as off, so toggling it sends true; nothing is sent while the
     * view model is null.
     */
    override fun invoke(toggle: NotificationToggleUpdate) {
        fragment.viewModel?.apply {
            toggles.send(NotificationToggleUpdate(toggle.key, toggle.enabled != true))
        }
    }
}
