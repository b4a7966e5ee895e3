/*
 * Application base that owns the app-wide component. The component manager gets a supplier that
 * wraps this application's context in a new AppComponent, and onCreate injects the application
 * before super.onCreate.
 */
package app.ui.listeners;

import android.app.Application;

import com.renlavik.android.logbook.AtmosApplication;

public abstract class InjectedApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;
    /**
     * Set to true before injection runs, so a repeated onCreate skips it.
     */
    public boolean injected;

    public InjectedApplication() {
        injected = false;
        componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
                return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectedApplication.this));
            }
        });
    }

    @Override
    public void onCreate() {
        // The cast means the concrete subclass must be an AtmosApplication, or onCreate throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((AtmosApplication) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
