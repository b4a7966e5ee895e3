/*
 * Declares an argument-less injection hook for settings fragment components.
 */
package app.fragment;

/**
 * HiltFragment casts the fragment component to this when it injects its fragment.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment();
}
