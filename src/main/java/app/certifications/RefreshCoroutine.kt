/*
 * Coroutine step that reloads certifications through the view model.
 */
package app.certifications

import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshCertifications(viewModel: CertificationsViewModel) {
    viewModel.getCertifications()
}
