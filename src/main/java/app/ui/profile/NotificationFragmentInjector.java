/*
 * A one-method injection hook that, unlike the other injectors here, takes no fragment.
 */
package app.ui.profile;

/**
 * InjectableFragment casts the fragment component to this when it injects its fragment.
 */
public interface NotificationFragmentInjector {
    void injectNotificationFragment();
}
