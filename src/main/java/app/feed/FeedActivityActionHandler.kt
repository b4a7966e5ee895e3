/*
 * Routes a tap on a feed item to the feed view model, using the tapped PointType to choose which
 * Event-wrapped LiveData to set. For a like it launches a coroutine in the view model's scope
 * instead. Most branches post the activity id, taps on the name and image post the author's user
 * id, and POINT posts the whole entity. Nothing happens while the fragment has no view model.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.dive.entity.ActivityEntity
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import kotlinx.coroutines.launch
import model.types.PointType

class FeedActivityActionHandler(val fragment: FeedFragment) : Function2<ActivityEntity, PointType, Unit> {

    override fun invoke(activityItem: ActivityEntity, type: PointType) {
        // An early return keeps every branch below free of null checks on the view model.
        val vm = fragment.viewModel ?: return
        val category = activityItem.user
        val id = activityItem.activityId
        when (type) {
            // An activity with no user still posts an event, carrying an empty id instead of being
            // skipped.
            PointType.PROFILE_IMAGE -> vm.nameEvent.value = Event(category?.userId ?: "")
            PointType.USER_NAME -> vm.nameEvent.value = Event(category?.userId ?: "")
            PointType.MORE_OPTIONS -> {
                // Abuse report is always offered; editing only for the current user's own activity
                val options = mutableListOf<FeedEvent>()
                options.add(
                    FeedEvent(
                        "report.abuse",
                        id,
                        vm.languageRepository.getString(R.string.btn_activity_abuse)
                    )
                )
                // If the activity has no user, null is compared with the current user id, so the
                // edit option then appears only when getUserId also gives null.
                if (category?.userId == vm.authRepository.getUserId()) {
                    options.add(
                        FeedEvent(
                            "feed.edit",
                            id,
                            vm.languageRepository.getString(R.string.btn_common_edit)
                        )
                    )
                }
                // Both options go out in one Event, with the report first, so the fragment gets
                // the whole menu at once.
                vm.fieldsList.value = Event(options)
            }
            PointType.ACTIVITY_TYPE -> vm.notesEvent.value = Event(id)
            PointType.COMMENT -> vm.commentEvent.value = Event(id)
            // The like runs in viewModelScope, so it outlives the fragment's view and is cancelled
            // only when the view model is cleared.
            PointType.LIKE -> vm.viewModelScope.launch { OnActivityItemClickCoroutine(vm, activityItem)() }
            // NOTES posts to commentEvent, the same target as COMMENT, while ACTIVITY_TYPE is the
            // branch that posts to notesEvent.
            PointType.NOTES -> vm.commentEvent.value = Event(id)
            PointType.SHARE -> vm.pointEvent.value = Event(id)
            PointType.POINT -> vm.settingsEvent.value = Event(activityItem)
        }
    }
}
