/*
 * Implemented by the fragment component; inject takes no argument and returns nothing.
 */
package fenrenex;

/**
 * HiltFenreNexFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface FenreNexFragmentInjector {
    void inject();
}
