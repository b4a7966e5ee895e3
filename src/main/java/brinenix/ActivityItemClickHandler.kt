/*
 * Turns a tap on part of an activity item into a one-shot Event posted on the fragment's view
 * model. The tapped PointType picks which observable value gets the event, and the payload is a
 * user id, an activity id or a menu list. If the fragment has no view model, the tap is dropped
 * and nothing is posted.
 */
package brinenix

import androidx.lifecycle.viewModelScope
import app.dive.entity.ActivityEntity
import app.ble.Event
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment
import kotlinx.coroutines.launch
import model.types.PointType

class ActivityItemClickHandler (
    val fragment: BrineNixFragment
        ) : Function2<ActivityEntity, PointType, Unit> {
    override fun invoke(activityItem: ActivityEntity, type: PointType) {
        this.fragment.viewModel?.let { viewModel ->
            val photoEvent = viewModel.photoEvent
            val messageEvent = viewModel.messageEvent
            val user = activityItem.user
            val activityId = activityItem.activityId
            when (type) {
                PointType.PROFILE_IMAGE -> {
                    // A missing user yields an empty user id rather than skipping the event.
                    val userId = user?.userId.orEmpty()
                    messageEvent.value = Event(userId)
                }
                // Name taps fire the same user event as avatar taps.
                PointType.USER_NAME -> {
                    val userId = user?.userId.orEmpty()
                    messageEvent.value = Event(userId)
                }
                PointType.MORE_OPTIONS -> {
                    // The menu always starts with the report entry, so it holds one or two items
                    // depending on who wrote the activity.
                    val menuItems = mutableListOf<FeedEvent>()
                    menuItems.add(FeedEvent("report.abuse", activityId,
                            viewModel.languageRepository.getString(R.string.btn_activity_abuse)
                    ))
                    // Only the author of the activity may edit it
                    if (user?.userId == viewModel.authRepository.getUserId()) {
                        menuItems.add(FeedEvent("feed.edit", activityId,
                                viewModel.languageRepository.getString(R.string.btn_common_edit)
                        ))
                    }
                    // The list is posted only after both entries are decided, so observers receive
                    // the whole menu in one update.
                    viewModel.feedItems.value = Event(menuItems)
                }
                // Comment taps and notes taps post the same activity-id event on
                // activityTypeEvent.
                PointType.COMMENT -> {
                    viewModel.activityTypeEvent.value = Event(activityId)
                }
                PointType.NOTES -> {
                    viewModel.activityTypeEvent.value = Event(activityId)
                }
                PointType.SHARE -> {
                    // Share taps post the activity id on photoEvent.
                    photoEvent.value = Event(activityId)
                }
                PointType.LIKE -> {
                    // postLike runs in viewModelScope, so the tap returns at once and the call is
                    // cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.postLike(activityId)
                    }
                }
                // This screen has no dive-site feed to open.
                PointType.POINT -> {}
                PointType.ACTIVITY_TYPE -> {
                    // ACTIVITY_TYPE taps post on noteEvent, the reverse of the NOTES case above.
                    viewModel.noteEvent.value = Event(activityId)
                }
            }
        }
    }
}
