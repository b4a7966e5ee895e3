/*
 * Declares one method, onClose, which takes no arguments and returns nothing.
 */
package lanvaren;

public interface CloseCallback {
    void onClose();
}
