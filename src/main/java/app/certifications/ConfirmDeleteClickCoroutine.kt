/*
 * Coroutine step that asks the view model to delete the certification with the given id.
 */
package app.certifications

import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.confirmDeleteClick(
    viewModel: CertificationsViewModel,
    certificationId: String
) {
    viewModel.deleteCertificationDetail(certificationId)
}
