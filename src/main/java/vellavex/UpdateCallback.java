/*
 * Single-method interface: onUpdate takes no arguments and returns nothing.
 */
package vellavex;

public interface UpdateCallback {
    void onUpdate();
}
