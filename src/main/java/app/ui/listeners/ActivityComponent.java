/*
 * Implements Hilt's fragment component builder. The constructor keeps the app, retained and
 * view-model components, fragment() records the fragment and returns this for chaining, and
 * build() makes a FragmentInjectorImpl.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment-level component over the app component and one activity's ViewModelComponent.
 */
public final class ActivityComponent implements FragmentComponentBuilder {

    public final AppComponent singletonComponent;

    public final ComponentBuilder activityRetainedComponent;

    public final ViewModelComponent activityComponent;

    public Fragment fragment;

    public ActivityComponent(AppComponent singletonComponent, ComponentBuilder activityRetainedComponent,
                             ViewModelComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ActivityComponent fragment(Fragment fragment) {
        // Returning this lets the caller chain fragment(...) straight into build().
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentInjectorImpl build() {
        // Built from singletonComponent and activityComponent alone; every call makes a new
        // FragmentInjectorImpl.
        return new FragmentInjectorImpl(singletonComponent, activityComponent);
    }
}
