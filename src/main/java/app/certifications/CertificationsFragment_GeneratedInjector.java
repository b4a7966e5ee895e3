/*
 * Declares the single no-argument injection call the fragment component has to provide.
 */
package app.certifications;

/**
 * CertificationsFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface CertificationsFragment_GeneratedInjector {
    void injectCertificationsFragment();
}
