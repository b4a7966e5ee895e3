package app.feed

import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.dive.entity.Activity2
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import kotlinx.coroutines.launch
import model.types.PointType

class FeedActivityActionHandler(val fragment: FeedFragment) : Function2<Activity2, PointType, Unit> {

    override fun invoke(activityItem: Activity2, type: PointType) {
        // A missing view model drops the action silently.
        val vm = fragment.viewModel ?: return
        val category = activityItem.category
        val id = activityItem.id
        when (type) {
            // A missing category or userId sends an empty string, not null.
            PointType.ACTIVITY -> vm.nameEvent.i(Event(category?.userId ?: ""))
            PointType.DIVE -> vm.nameEvent.i(Event(category?.userId ?: ""))
            PointType.SHARE -> {
                // Abuse report is always offered; editing only for the current user's own activity
                val options = mutableListOf<FeedEvent>()
                options.add(
                    FeedEvent(
                        "report.abuse",
                        id,
                        vm.languageRepository.getString(R.string.btn_activity_abuse)
                    )
                )
                // With no category the userId is null, so a non-null current user id never
                // matches.
                if (category?.userId == vm.authRepository.currentUserId()) {
                    options.add(
                        FeedEvent(
                            "feed.edit",
                            id,
                            vm.languageRepository.getString(R.string.btn_common_edit)
                        )
                    )
                }
                // The options go out in a single event, with the abuse report always first.
                vm.fieldsList.i(Event(options))
            }
            PointType.DIVE_NOTE -> vm.notesEvent.i(Event(id))
            PointType.COMMENT -> vm.commentEvent.i(Event(id))
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            PointType.LIKE -> vm.viewModelScope.launch { onActivityItemClickCoroutine(vm, activityItem) }
            PointType.TIDE -> vm.commentEvent.i(Event(id))
            PointType.POINT -> vm.pointEvent.i(Event(id))
            // This branch passes the whole activity, not just its id.
            PointType.EQUIPMENT -> vm.settingsEvent.i(Event(activityItem))
            else -> {}
        }
    }
}
