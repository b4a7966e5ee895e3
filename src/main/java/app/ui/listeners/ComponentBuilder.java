package app.ui.listeners;

import caching.CachedProvider;
import factories.RetainedLifecycleImpl;
import lifecycles.RetainedLifecycle;
import providers.InstanceProvider;

/**
 * Holds the app component and one RetainedLifecycle provider shared by every builder it hands out.
 */
public final class ComponentBuilder extends BaseComponentImpl {

    public final AppComponent componentRef;

    public final ComponentBuilder self = this;

    public InstanceProvider<RetainedLifecycle> cachedProvider;

    public ComponentBuilder(final AppComponent appComponent) {
        this.componentRef = appComponent;
        // SimpleProvider creates a new RetainedLifecycleImpl on each get. CachedProvider sits
        // between it and getComponent.
        this.cachedProvider = CachedProvider.wrap(new SimpleProvider<>());
    }

    public static final class SimpleProvider<T> implements InstanceProvider<T> {
        @Override
        public final T get() {
            // This unchecked cast is valid only when T is a supertype of RetainedLifecycleImpl, as
            // with the RetainedLifecycle field.
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public final ViewModelComponentBuilder newBuilder() {
        // Each call returns a new builder that shares this instance and its app component.
        final ComponentBuilder local0 = this.self;
        final AppComponent local1 = this.componentRef;
        return new ViewModelComponentBuilder(local1, local0);
    }

    @Override
    public final RetainedLifecycle getComponent() {
        return this.cachedProvider.get();
    }
}
