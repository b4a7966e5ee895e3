/*
 * Holder that only keeps a reference to the app-wide singleton component.
 */
package app.ui.listeners;

public final class ComponentRef {

    public final AppComponent singletonComponent;

    public ComponentRef(final AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }
}
