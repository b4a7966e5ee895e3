/*
 * Base activity that creates its dependency component lazily and registers the listener that
 * injects into it. The constructor adds an ActivityInjectListener, which later calls
 * generatedComponent. That method creates one ActivityComponentManager per activity under
 * componentLock. The default view-model factory is wrapped by Hilt's activity factory.
 */
package app.splash;

import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.LocaleAwareActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends LocaleAwareActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by ActivityInjectListener; it stays false until injection has run.
     */
    public boolean injected;

    public InjectableActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
