/*
 * Declares a single injection entry point on the fragment component, with no arguments.
 */
package gartevio;

/**
 * HiltFilterFragment casts the fragment component to this when it injects its fragment.
 */
public interface GarteVioFragment_GeneratedInjector {
    void injectGarteVioFragment();
}
