package app.splash;

import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.LocaleAwareActivity;

import ih.b_2;

/**
 * Base activity that creates its component lazily and supplies the view-model factory.
 */
public abstract class InjectableActivity extends LocaleAwareActivity implements b_2 {

    /**
     * Volatile so the double-checked read below sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public InjectableActivity() {
        injected = false;
        // Registered in the constructor so injection is set up before any later callback can run.
        D(new ActivityInjectListener(this));
    }

    @Override
    public final Object e() {
        // Checked again inside the lock so two threads cannot both create a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it, so classes the wrapper does not
        // handle still go to the default factory.
        return fh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
