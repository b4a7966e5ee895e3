/*
 * Declares an argument-less injection hook for signup fragment components.
 */
package app.events;

/**
 * HiltAtmosFragment casts the fragment component to this when it injects SignupFragment.
 */
public interface SignupFragmentInjector {
    void injectSignupFragment();
}
