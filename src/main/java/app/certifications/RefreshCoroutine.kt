package app.certifications

import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import lj.a0_2

internal suspend fun a0_2.refreshCertifications(viewModel: CertificationsViewModel) {
    // Only delegates to the view model's load and adds nothing else.
    viewModel.loadCertifications()
}
