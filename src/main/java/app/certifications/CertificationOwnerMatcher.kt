package app.certifications

import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import androidx.arch.core.util.Function

/**
 * Tells whether the given id equals the current user id of the view model's auth repository.
 */
class CertificationOwnerMatcher(
    val viewModel: CertificationsViewModel
) : Function<String?, Boolean> {
    /**
     * A null id matches only when getUserId() also yields null.
     */
    override fun apply(certId: String?): Boolean = certId == viewModel.authRepository.getUserId()
}
