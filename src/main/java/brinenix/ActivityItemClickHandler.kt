package brinenix

import androidx.lifecycle.viewModelScope
import app.activity.Activity2
import app.ble.Event
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment
import kotlinx.coroutines.launch
import model.types.PointType

/**
 * Handles taps on an activity item, routing each tap type to a view model event; does nothing
 * while the fragment has no view model.
 */
class ActivityItemClickHandler (
    val fragment: BrineNixFragment
        ) : Function2<Activity2, PointType, Unit> {
    override fun invoke(activityItem: Activity2, type: PointType) {
        this.fragment.viewModel?.let { viewModel ->
            val photoEvent = viewModel.photoEvent
            val messageEvent = viewModel.messageEvent
            val category = activityItem.category
            val activityId = activityItem.id
            when (type) {
                PointType.TAPPED_USER -> {
                    // A missing category yields an empty user id rather than skipping the event.
                    val userId = category?.displayName().orEmpty()
                    messageEvent.value = Event(userId)
                }
                // Date taps fire the same user event as user taps.
                PointType.TAPPED_DATE -> {
                    val userId = category?.displayName().orEmpty()
                    messageEvent.value = Event(userId)
                }
                PointType.TAPPED_MENU -> {
                    val menuItems = mutableListOf<FeedEvent>()
                    // The abuse report entry is always offered, so the menu is never empty.
                    menuItems.add(FeedEvent("report.abuse", activityId,
                            viewModel.languageRepository.getString(R.string.btn_activity_abuse)
                    ))
                    // Only the author of the activity may edit it
                    if (category?.displayName() == viewModel.authRepository.currentUserId()) {
                        // Edit is added after report, so it always appears second in the menu.
                        menuItems.add(FeedEvent("feed.edit", activityId,
                                viewModel.languageRepository.getString(R.string.btn_common_edit)
                        ))
                    }
                    com.mapbox.common.a_2.e(menuItems, viewModel.feedItems)
                }
                PointType.TAPPED_ACTIVITY_COMMENTS -> {
                    viewModel.activityTypeEvent.value = Event(activityId)
                }
                PointType.TAPPED_FEED_COMMENTS -> {
                    photoEvent.value = Event(activityId)
                }
                PointType.TAPPED_LIKE -> {
                    // Liking suspends, so it runs in the view model scope and is cancelled with
                    // it.
                    viewModel.viewModelScope.launch {
                        viewModel.postLike(activityId)
                    }
                }
                // Photo taps and feed comment taps both fire photoEvent with the activity id.
                PointType.TAPPED_PHOTO -> {
                    photoEvent.value = Event(activityId)
                }
                PointType.TAPPED_TEXT -> {
                    viewModel.noteEvent.value = Event(activityId)
                }
            }
        }
    }
}
