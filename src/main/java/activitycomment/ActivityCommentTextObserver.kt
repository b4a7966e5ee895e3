package activitycomment

import app.ble.Event
import api.dto.CommentItem.Comment
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment

class ActivityCommentTextObserver(private val fragment: ActivityCommentFragment) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        // Posts the comment author's userId as an error event, or an empty string when the user is
        // null.
        fragment.viewModel?.errorMessageEvent?.value = Event(
            comment.user?.userId ?: ""
        )
    }
}
