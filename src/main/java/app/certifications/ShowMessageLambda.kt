package app.certifications

import app.ble.Event
import app.model.CertificationItem
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment
import kotlin.jvm.internal.Lambda

/**
 * Item callback of the certifications list. Hands the item's message to the
 * view model's show-message event, but only while the view model's owner flag is set.
 */
class ShowMessageLambda(
    val fragment: CertificationsFragment
) : Lambda<Unit>(1), (CertificationItem) -> Unit {
    override fun invoke(item: CertificationItem) {
        val viewModel = fragment.viewModel
        // A missing view model or an owner flag that is false or unset drops the click, and a null
        // message is dropped too.
        if (viewModel != null && viewModel.isOwner.value == true) {
            val message = item.message
            if (message != null) {
                viewModel.errorMessage.value = Event(message)
            }
        }
    }
}
