/*
 * Argument-free hook that HiltFilterPelsaLinDialogFragment.inject() calls once per instance.
 */
package app.pelsalin.filter;

/**
 * The pelsa lin filter screen casts the fragment component to this when it injects its fragment.
 */
public interface PelsaLinFilterInjector {
    void injectPelsaLinFilter();
}
