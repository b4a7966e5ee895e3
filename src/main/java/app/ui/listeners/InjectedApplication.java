package app.ui.listeners;

import android.app.Application;

import com.renlavik.android.logbook.AtmosApplication;

public abstract class InjectedApplication extends Application implements generated.ComponentOwner {

    public final dagger.hilt.android.internal.managers.d_2 componentManager;
    public boolean injected;

    public InjectedApplication() {
        injected = false;
        componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        });
    }

    @Override
    public void onCreate() {
        // Injection runs once and before super.onCreate. The cast requires this object to be an
        // AtmosApplication.
        if (!injected) {
            // The flag is set before injecting, so a throwing injection is not attempted again.
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((AtmosApplication) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.e();
    }
}
