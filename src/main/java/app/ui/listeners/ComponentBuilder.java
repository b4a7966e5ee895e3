/*
 * Activity-retained component that keeps the app component and hands out a new
 * ViewModelComponentBuilder on each activityComponentBuilder call. It owns one retained lifecycle,
 * which DoubleCheck creates on the first getActivityRetainedLifecycle call and returns unchanged
 * on every later call.
 */
package app.ui.listeners;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ComponentBuilder extends BaseComponentImpl {

    public final AppComponent componentRef;

    /**
     * Alias of this, passed to each child builder so that every activity created under it shares
     * this retained component.
     */
    public final ComponentBuilder self = this;

    public Provider<ActivityRetainedLifecycle> cachedProvider;

    public ComponentBuilder(final AppComponent appComponent) {
        this.componentRef = appComponent;
        // SimpleProvider creates a new RetainedLifecycleImpl on each get. DoubleCheck sits
        // between it and getActivityRetainedLifecycle.
        this.cachedProvider = DoubleCheck.provider(new SimpleProvider<ActivityRetainedLifecycle>());
    }

    /**
     * get always builds a RetainedLifecycleImpl and casts it unchecked to T, so a mismatched T
     * fails only where the caller uses the result.
     */
    public static final class SimpleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public final ViewModelComponentBuilder activityComponentBuilder() {
        final ComponentBuilder componentBuilder = this.self;
        final AppComponent appComponent = this.componentRef;
        return new ViewModelComponentBuilder(appComponent, componentBuilder);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.cachedProvider.get();
    }
}
