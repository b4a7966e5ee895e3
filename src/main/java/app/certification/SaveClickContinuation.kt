package app.certification

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel

/**
 * Body of the coroutine started by a click on save.
 */
suspend fun SaveClickContinuation(cav: CertificationAddViewModel) {
    // Suspends the calling coroutine until save completes.
    cav.postCertificationDetails()
}
