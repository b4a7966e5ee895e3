/*
 * Base for the main activity that owns its generated component and installs injection. The
 * constructor registers an ActivityInjector, which later calls generatedComponent(). That call
 * lazily creates the shared ActivityComponentManager under componentLock. The view-model factory
 * is also routed through DefaultViewModelFactories.
 */
package app.gps;

import androidx.lifecycle.ViewModelProvider;
import app.ui.listeners.LocaleAwareActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity extends LocaleAwareActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread seeing a non-null manager outside the lock also sees it fully
     * built, which the double-checked creation depends on.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Read and set by ActivityInjector to guard against injecting twice.
     */
    public boolean injected;

    public BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor ensures the injector is in place before the context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // lazily created under the lock (double-checked)
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is handed to DefaultViewModelFactories, which builds the factory
        // this activity returns.
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
