package app.splash;

import com.renlavik.android.logbook.ui.splash.SplashActivity;

/**
 * Runs injection the first time the activity reports it is ready.
 */
public final class ActivityInjectListener implements e.b_2 {
    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The flag makes injection happen once even if the callback fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) this.activity.e();
            // Fails fast when the listener is attached to anything but a SplashActivity
            SplashActivity splashActivity = (SplashActivity) this.activity;
            injector.injectSplashActivity();
        }
    }
}
