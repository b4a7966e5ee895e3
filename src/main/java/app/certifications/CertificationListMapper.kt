package app.certifications

import app.auth.LiveDataSwitcher
import app.model.AppModelSummary
import app.dive.entity.User
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel
import androidx.arch.core.util.Function

/**
 * Maps a boolean flag to the certifications item list of the captured user;
 * yields null while no user is set.
 */
class CertificationListMapper(
    val certification: User?,
    val viewModel: CertificationsViewModel,
    val items: List<AppModelSummary>?
) : Function<Boolean?, ArrayList<AppModelSummary>?> {

    /**
     * The input flag becomes userSummary, and a null flag counts as false.
     */
    override fun apply(userSummary: Boolean?): ArrayList<AppModelSummary>? {
        // With no captured user no list is built, whatever the flag.
        val owner = certification ?: return null
        return LiveDataSwitcher.buildItemList(
            user = owner,
            type = 1,
            userSummary = userSummary == true,
            isOwner = (owner.userId == viewModel.authRepository.currentUserId()),
            items = items,
            isCurrent = owner.userId == viewModel.authRepository.currentUserId()
        )
    }
}
