/*
 * Argument-free injection hook for the watchface screen's fragment.
 */
package app.navigation.watchface;

/**
 * HiltWatchfaceFragment casts the fragment component to this when it injects its fragment.
 */
public interface WatchfaceFragmentInjector {
    void injectWatchfaceFragment();
}
