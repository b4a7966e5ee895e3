/*
 * Declares a single reset method, with no arguments and no result, for implementers to provide.
 */
package app.navigation.watchface;

public interface Resettable {

    void reset();
}
