/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.viewmodel.personal;

public interface DoneListener {

    void onDone();

}
