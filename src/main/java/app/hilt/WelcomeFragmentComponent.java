/*
 * Argument-free hook whose single call injects the welcome screen.
 */
package app.hilt;

/**
 * HiltAtmosFragment casts the fragment component to this when it injects WelcomeFragment.
 */
public interface WelcomeFragmentComponent {
    void injectWelcome();
}
