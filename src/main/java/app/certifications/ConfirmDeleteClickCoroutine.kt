package app.certifications

import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import lj.a0_2

internal suspend fun a0_2.confirmDeleteClick(
    viewModel: CertificationsViewModel,
    certificationId: String
) {
    // Only delegates to the view model and passes the id unchanged.
    viewModel.deleteCertification(certificationId)
}
