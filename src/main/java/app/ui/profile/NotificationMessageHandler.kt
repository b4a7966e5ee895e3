/*
 * Posts the userId from a tapped section's payload as an Event on messageResult. A missing view
 * model, section or payload, or a blank id, posts nothing.
 */
package app.ui.profile

import app.ble.Event
import app.model.Section
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment

class NotificationMessageHandler(
    private val fragment: NotificationFragment
) : (Section?) -> Unit {
    override fun invoke(section: Section?) {

        val viewMode = fragment.viewModel ?: return

        val userId = section?.payload?.userId.orEmpty()
        if (userId.isNotBlank()) {
            viewMode.messageResult.value = Event(userId)
        }
    }
}
