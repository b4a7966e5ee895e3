/*
 * One argument-free call the component implements for the device fragment.
 */
package yourdevice;

/**
 * YourDeviceFragmentHilt casts the fragment component to this when it injects its fragment.
 */
public interface YourDeviceInjector {
    void injectYourDeviceFragment();
}
