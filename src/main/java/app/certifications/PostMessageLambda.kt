package app.certifications

import app.ble.Event
import app.model.CertificationItem
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment
import kotlin.jvm.internal.Lambda

/**
 * Item callback of the certifications list. Posts the item's message (empty when missing)
 * as an event, but only while the view model's owner flag is set.
 */
class PostMessageLambda(
    val fragment: CertificationsFragment
) : Lambda<Unit>(1), (CertificationItem) -> Unit {
    override fun invoke(item: CertificationItem) {
        val viewModel = fragment.viewModel
        if (viewModel != null && viewModel.isOwner.value == true) {
            // A missing message still posts an event, with an empty string, where the show-message
            // callback drops it instead.
            viewModel.messageEvent.value = Event(item.message ?: "")
        }
    }
}
