/*
 * Supplies AuthActivity's Hilt wiring. generatedComponent builds one ActivityComponentManager on
 * first use and returns its component. The constructor's context-available callback casts that
 * component to AuthActivityInjector to inject the activity. The default view-model factory is
 * wrapped by Hilt's activity factory.
 */
package app.auth;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.ui.auth.AuthActivity;

import app.ui.listeners.LocaleAwareActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of AuthActivity: builds the activity component lazily, injects the activity once on
 * the first context-available callback and supplies the view-model factory.
 */
public abstract class AuthActivityBase extends LocaleAwareActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the null check outside the lock sees a manager that another thread has fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AuthActivityBase() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag is raised before injecting, so any later callback skips the block and
                // injection runs at most once per instance.
                injected = true;
                ((AuthActivityInjector) generatedComponent()).injectAuthActivity((AuthActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both saw null still build only
                // one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
