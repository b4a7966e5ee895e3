package activitycomment

import api.dto.CommentItem.Comment
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment
import app.model.FeedEvent
import app.ble.Event
import com.renlavik.android.logbook.R

class ReportAbuseAction(
    private val fragment: ActivityCommentFragment
) : (Comment) -> Unit {

    override fun invoke(pelsaLinAddress: Comment) {
        // Does nothing when the fragment has no view model.
        fragment.viewModel?.run {
            val arrayList = arrayListOf<FeedEvent>()
            // A single abuse-report entry, keyed by the site id (empty if null) and labelled from
            // the language repository.
            arrayList.add(
                FeedEvent(
                    "report.abuse",
                    pelsaLinAddress.commentId ?: "",
                    fragment.languageRepository.getString(R.string.btn_activity_abuse),
                )
            )
            divelogsResult.value = Event(arrayList)
        }
    }
}
