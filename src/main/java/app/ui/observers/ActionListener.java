/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.ui.observers;

public interface ActionListener {

    void onAction();

}
