/*
 * Interface with a single no-argument inject method that returns nothing.
 */
package app.ui.device;

public interface AllDeviceFragmentInjector {
    void inject();
}
