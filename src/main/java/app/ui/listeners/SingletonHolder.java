/*
 * Holds one AppComponent reference, which is set once in the constructor.
 */
package app.ui.listeners;

public final class SingletonHolder {
    public final AppComponent singletonComponent;

    public SingletonHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
