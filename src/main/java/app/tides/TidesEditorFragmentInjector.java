/*
 * Argument-free injection hook for the tides editor screen's fragment.
 */
package app.tides;

/**
 * TidesEditorFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface TidesEditorFragmentInjector {
    void inject();
}
