/*
 * Turns a tap on an activity row of the user profile into a view-model action. Each PointType
 * either posts an Event holding the activity id, builds the options menu list, or launches a like
 * request. Nothing happens when the fragment has no view model or the type is not listed.
 */
package app.profile.user

import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.dive.entity.ActivityEntity
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import kotlinx.coroutines.launch
import model.types.PointType

class UserActivityClickHandler(private val fragment: UserFragment): (ActivityEntity, PointType) -> Unit {
    override fun invoke(activityItem: ActivityEntity, type: PointType) {
        fragment.viewModel?.apply {
            val id = activityItem.activityId
            when (type) {
                PointType.MORE_OPTIONS -> {
                    // Each menu entry pairs an action key with its localized label; the abuse
                    // report entry is always added first.
                    val list = arrayListOf<FeedEvent>()
                    list.add(FeedEvent("report.abuse", id, languageRepository.getString(R.string.btn_activity_abuse)))
                    // Edit is offered only when the row's user id matches the signed-in user.
                    // A null user yields the abuse entry alone.
                    if (activityItem.user?.userId == authRepository.getUserId()) {
                        list.add(FeedEvent("feed.edit", id, languageRepository.getString(R.string.btn_common_edit)))
                    }
                    feedActionsEvent.value = Event(list)
                }
                PointType.COMMENT -> {
                    activityCommentEvent.value = Event(id)
                }
                PointType.POINT -> {
                    // POINT and NOTES emit the same activity detail event.
                    activityDetailEvent.value = Event(id)
                }
                PointType.LIKE -> {
                    // Liking suspends, so it runs in viewModelScope, which cancels it if the view
                    // model is cleared.
                    viewModelScope.launch {
                        postLike(id)
                    }
                }
                PointType.NOTES -> {
                    activityDetailEvent.value = Event(id)
                }
                PointType.SHARE -> {
                    activityShareEvent.value = Event(id)
                }
                else -> {}
            }
        }
    }
}
