/*
 * Declares one no-argument inject call that the fragment component must implement.
 */
package gartevio;

/**
 * HiltBaseFragment casts the fragment component to this when it injects its fragment.
 */
public interface SportsFiltersFragmentInjector {
    void inject();
}
