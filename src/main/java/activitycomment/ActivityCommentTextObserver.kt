package activitycomment

import app.ble.Event
import api.dto.CommentItem.Comment
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment

class ActivityCommentTextObserver(private val fragment: ActivityCommentFragment) : (Comment) -> Unit {
    override fun invoke(ownPelsaLinAddress: Comment) {
        // Posts the category's userId as an error event, or an empty string when the category is
        // null.
        fragment.viewModel?.errorMessageEvent?.value = Event(
            ownPelsaLinAddress.user?.userId ?: ""
        )
    }
}
