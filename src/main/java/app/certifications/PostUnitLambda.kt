package app.certifications

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment
import kotlin.jvm.internal.Lambda

/**
 * Parameterless callback of the certifications screen. Posts a unit event,
 * but only while the view model's owner flag is set.
 */
class PostUnitLambda(
    val fragment: CertificationsFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Only a true owner flag passes; false, unset or a missing view model posts nothing.
        if (viewModel != null && viewModel.isOwner.value == true) {
            viewModel.updateEvent.value = Event(Unit)
        }
    }
}
