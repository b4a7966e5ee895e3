/*
 * Argument-free injection hook for the pair-device screen's fragment.
 */
package app.pairdevice;

/**
 * PairDeviceFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface PairDeviceFragmentComponent {
    void inject();
}
