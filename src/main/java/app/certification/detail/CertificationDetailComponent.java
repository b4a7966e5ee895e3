/*
 * Declares the call that injects CertificationDetailFragment; the fragment component has to
 * implement it for the cast to succeed.
 */
package app.certification.detail;

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailFragment;

/**
 * BaseCertificationFragment casts the fragment component to this when it injects its fragment.
 */
public interface CertificationDetailComponent {
    void injectFragment(CertificationDetailFragment certificationDetailFragment);
}
