/*
 * Holds the app component and builds a new ComponentBuilder over it on each build(); it takes no
 * other input.
 */
package app.ui.listeners;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (ComponentBuilder) over the app component.
 */
public final class UsersComponentBuilder implements ActivityRetainedComponentBuilder {

    /**
     * Every ComponentBuilder made here shares this one app component.
     */
    public final AppComponent singletonComponent;

    public UsersComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ComponentBuilder build() {
        return new ComponentBuilder(singletonComponent);
    }
}
