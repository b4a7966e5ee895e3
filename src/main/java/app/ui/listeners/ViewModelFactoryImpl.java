package app.ui.listeners;

/**
 * Overrides nothing, so every ActivityBuilder method must have a default body.
 */
public final class ViewModelFactoryImpl implements builders.ActivityBuilder {

    public final AppComponent singletonComponent;

    public final ComponentBuilder activityBuilder;

    public ViewModelFactoryImpl(final AppComponent appComponent, final ComponentBuilder componentBuilder) {
        this.singletonComponent = appComponent;
        this.activityBuilder = componentBuilder;
    }
}
