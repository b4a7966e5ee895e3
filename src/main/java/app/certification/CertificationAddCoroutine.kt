/*
 * Suspends until cav's getCertifications call completes.
 */
package app.certification

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel

suspend fun CertificationAddCoroutine(cav: CertificationAddViewModel) {
    cav.getCertifications()
}
