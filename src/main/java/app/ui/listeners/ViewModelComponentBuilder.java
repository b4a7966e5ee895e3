/*
 * Builder for activity-level components. activity() stores the activity and returns this for
 * chaining. build() makes a ViewModelComponent from the app and retained components given at
 * construction, and the stored activity does not reach it.
 */
package app.ui.listeners;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ViewModelComponentBuilder implements ActivityComponentBuilder {

    public final AppComponent singletonComponent;

    public final ComponentBuilder activityComponent;

    public ViewModelComponentBuilder(final AppComponent appComponent, final ComponentBuilder componentBuilder) {
        this.singletonComponent = appComponent;
        this.activityComponent = componentBuilder;
    }

    public Activity activity;

    @Override
    public ViewModelComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(singletonComponent, activityComponent);
    }
}
