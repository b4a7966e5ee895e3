/*
 * Turns a tap on one part of a feed activity item into a value on one of the fragment's view model
 * event fields. The PointType picks the field and whether it gets the user id or the activity id,
 * builds an options list, or launches a like request. If the fragment has no view model, the tap
 * is ignored.
 */
package normelia.nav

import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment
import kotlinx.coroutines.launch
import model.types.PointType
import app.dive.entity.ActivityEntity

class ActivityItemActionHandler(private val fragment: NormeLiaFragment) :
    (ActivityEntity, PointType) -> Unit {

    override fun invoke(activityItem: ActivityEntity, type: PointType) {
        fragment.viewModel?.run {
            val user = activityItem.user
            // A missing user gives an empty name instead of null.
            val userId = user?.userId.orEmpty()
            val activityId = activityItem.activityId
            when (type) {
                PointType.MORE_OPTIONS -> {
                    // Abuse reporting is always offered first; editing is appended only for the
                    // owner, so the list holds one or two entries.
                    val items = mutableListOf<FeedEvent>()
                    items += FeedEvent(
                        "report.abuse", activityId,
                        languageRepository.getString(R.string.btn_activity_abuse)
                    )
                    // Only the current user may edit their own activity
                    if (user?.userId == authRepository.getUserId()) {
                        items += FeedEvent(
                            "feed.edit", activityId,
                            languageRepository.getString(R.string.btn_common_edit)
                        )
                    }
                    activityListEvent.value = Event(items)
                }
                // Profile image and user name taps emit the same user id event.
                PointType.PROFILE_IMAGE -> toastMessageEvent.value = Event(userId)
                PointType.USER_NAME -> toastMessageEvent.value = Event(userId)
                PointType.COMMENT -> textEvent.value = Event(activityId)
                PointType.SHARE -> noteEvent.value = Event(activityId)
                // Launched in viewModelScope, so the tap returns at once and the request is
                // cancelled if the view model is cleared.
                PointType.LIKE -> viewModelScope.launch { postLike(activityId) }
                PointType.NOTES -> textEvent.value = Event(activityId)
                PointType.ACTIVITY_TYPE -> urlEvent.value = Event(activityId)
                // The dive site's own feed is already open.
                PointType.POINT -> {}
            }
        }
    }
}
