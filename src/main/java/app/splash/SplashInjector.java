/*
 * Injection hook that takes the SplashActivity instance to fill from the activity component.
 */
package app.splash;

import com.renlavik.android.logbook.ui.splash.SplashActivity;

/**
 * ActivityInjectListener casts the activity component to this and injects the SplashActivity.
 */
public interface SplashInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
