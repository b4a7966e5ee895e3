/*
 * Declares the no-argument injection call the fragment component provides.
 */
package app.certification;

/**
 * BaseBindingFragment casts the fragment component to this when it injects its fragment.
 */
public interface CertificationAddInjector {
    void inject();
}
