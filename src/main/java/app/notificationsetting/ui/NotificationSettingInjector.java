/*
 * Argument-free injection hook for the notification setting screen.
 */
package app.notificationsetting.ui;

/**
 * HiltInjectedFragment casts the fragment component to this when it injects its fragment.
 */
public interface NotificationSettingInjector {
    void injectNotificationSettingFragment();
}
