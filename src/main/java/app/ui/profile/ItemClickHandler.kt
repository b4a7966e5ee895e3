/*
 * Posts a one-shot Event on the fragment's view model for a tapped notification row, choosing the
 * field by the row's type. Likes go to titleResult and comments to bodyResult. A contact join goes
 * to messageResult, and system and promote events go to linkResult.
 */
package app.ui.profile

import app.ble.Event
import app.model.Section
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment

/**
 * A tapped notification row opens what it is about: a like opens the activity, a comment its
 * comments, a new contact that user's profile, and a system or promote event its link.
 */
class ItemClickHandler(
    private val fragment: NotificationFragment
) : (Section?) -> Unit {
    override fun invoke(section: Section?) {
        // A missing view model, section or payload ends the call with nothing posted.
        val viewModel = fragment.viewModel ?: return
        val payload = section?.payload ?: return
        // Types are matched as exact strings. An unknown type, or a null id or URL, posts nothing.
        when (section.type) {
            "LikeActivity" -> payload.activityId?.let { viewModel.titleResult.value = Event(it) }
            "LikeFenvetix" -> payload.fenvetixId?.let { viewModel.titleResult.value = Event(it) }
            "CommentActivity" -> payload.activityId?.let { viewModel.bodyResult.value = Event(it) }
            "CommentFenvetix" -> payload.fenvetixId?.let { viewModel.bodyResult.value = Event(it) }
            "ContactJoin" -> payload.userId?.let { viewModel.messageResult.value = Event(it) }
            "SystemEvent", "PromoteEvent" -> payload.targetUrl?.let { viewModel.linkResult.value = Event(it) }
        }
    }
}
