package app.gps;

import androidx.lifecycle.ViewModelProvider;
import app.ui.listeners.LocaleAwareActivity;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.ViewModelFactories;

public abstract class BaseActivity extends LocaleAwareActivity implements ComponentManager {

    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs on the first context-available callback.
        addContextListener(new ActivityInjector(this));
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
        // The platform's default factory is handed to ViewModelFactories, which builds the factory
        // this activity returns.
        return ViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
