package activitycomment

import api.dto.CommentItem.Comment
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment
import app.model.FeedEvent
import app.ble.Event
import com.renlavik.android.logbook.R

class ReportAbuseAction(
    private val fragment: ActivityCommentFragment
) : (Comment) -> Unit {

    override fun invoke(comment: Comment) {
        // Does nothing when the fragment has no view model.
        fragment.viewModel?.run {
            val entries = arrayListOf<FeedEvent>()
            // A single abuse-report entry, keyed by the comment id (empty if null) and labelled from
            // the language repository.
            entries.add(
                FeedEvent(
                    "report.abuse",
                    comment.commentId ?: "",
                    fragment.languageRepository.getString(R.string.btn_activity_abuse),
                )
            )
            divelogsResult.value = Event(entries)
        }
    }
}
