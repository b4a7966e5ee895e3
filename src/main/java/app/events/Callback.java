/*
 * Declares one method, taking and returning nothing, for passing change notices.
 */
package app.events;

public interface Callback {
    public void notifyChanged();
}
