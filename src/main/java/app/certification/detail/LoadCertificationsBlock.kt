/*
 * Callable wrapper that starts the view model's certification load when invoked in a coroutine.
 */
package app.certification.detail

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel

class LoadCertificationsBlock(private val viewModel: CertificationDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.getCertifications()
    }
}
