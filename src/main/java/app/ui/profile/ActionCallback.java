/*
 * Single-method callback a caller invokes to signal that an action has completed.
 */
package app.ui.profile;

public interface ActionCallback {
    void onCompleted();
}
