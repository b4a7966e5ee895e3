package app.ui.listeners;

/**
 * Each instance pairs one app component with one ComponentBuilder, fixed at construction.
 */
public final class ViewModelComponentBuilder {

    public final AppComponent singletonComponent;

    public final ComponentBuilder activityComponent;

    public ViewModelComponentBuilder(final AppComponent appComponent, final ComponentBuilder componentBuilder) {
        this.singletonComponent = appComponent;
        this.activityComponent = componentBuilder;
    }
}
