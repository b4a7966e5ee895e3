/*
 * Holds the app-wide component and an activity-level ViewModelComponent as final fields, both set
 * once at construction.
 */
package app.ui.listeners;

public final class ScopeBindings {

    public final ViewModelComponent activityBuilder;

    public final AppComponent singletonComponent;

    public ScopeBindings(final AppComponent appComponent, final ComponentBuilder componentBuilder,
                         ViewModelComponent activityBuilder) {
        this.singletonComponent = appComponent;
        this.activityBuilder = activityBuilder;
    }
}
