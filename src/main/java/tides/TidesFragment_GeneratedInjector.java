/*
 * One argument-free call the component implements for the tides list fragment.
 */
package tides;

/**
 * TidesFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface TidesFragment_GeneratedInjector {
    void injectTidesFragment();
}
