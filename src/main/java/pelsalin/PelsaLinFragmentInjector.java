/*
 * A single argument-free injection call that the fragment's component implements.
 */
package pelsalin;

/**
 * HiltPelsaLinFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface PelsaLinFragmentInjector {
    void inject();
}
