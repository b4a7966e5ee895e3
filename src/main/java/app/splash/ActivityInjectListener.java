/*
 * Runs field injection for a SplashActivity once its context becomes available. The listener
 * checks the activity's injected flag and sets it, then fetches the generated component, casts it
 * to SplashInjector and injects the activity.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renlavik.android.logbook.ui.splash.SplashActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag limits injection to at most once per activity, even if the callback fires
        // again. It is set before injecting.
        if (!this.activity.injected) {
            this.activity.injected = true;
            SplashInjector injector = (SplashInjector) this.activity.generatedComponent();
            // Fails fast when the listener is attached to anything but a SplashActivity
            SplashActivity splashActivity = (SplashActivity) this.activity;
            injector.injectSplashActivity(splashActivity);
        }
    }
}
