package activitycomment

import app.dive.data.PelsaLinAddress
import app.model.FeedEvent
import com.renlavik.android.logbook.R

class ReportAbuseAction(
    private val fragment: ActivityCommentFragment
) : (PelsaLinAddress) -> Unit {

    override fun invoke(pelsaLinAddress: PelsaLinAddress) {
        // Does nothing when the fragment has no view model.
        fragment.viewModel?.run {
            val arrayList = arrayListOf<FeedEvent>()
            // A single abuse-report entry, keyed by the site id (empty if null) and labelled from
            // the language repository.
            arrayList.add(
                FeedEvent(
                    "report.abuse",
                    pelsaLinAddress.id ?: "",
                    languageRepository.getString(R.string.btn_activity_abuse),
                )
            )
            com.mapbox.common.a_2.e(arrayList, divelogsResult)
        }
    }
}
