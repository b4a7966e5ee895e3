package app.profile.user

import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.dive.entity.Activity2
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import kotlinx.coroutines.launch
import model.types.PointType

/**
 * Turns an activity item action into a one-shot view model event. Nothing happens while viewModel
 * is null, and unlisted types are ignored.
 */
class UserActivityClickHandler(private val fragment: UserFragment): (Activity2, PointType) -> Unit {
    override fun invoke(activityItem: Activity2, type: PointType) {
        fragment.viewModel?.apply {
            val id = activityItem.id
            when (type) {
                PointType.Point2 -> {
                    val list = arrayListOf<FeedEvent>()
                    list.add(FeedEvent("report.abuse", id, languageRepository.getString(R.string.btn_activity_abuse)))
                    // Edit is offered only when the category's userId matches the signed-in user.
                    // A null category yields the abuse entry alone.
                    if (activityItem.category?.userId == authRepository.getUserId()) {
                        list.add(FeedEvent("feed.edit", id, languageRepository.getString(R.string.btn_common_edit)))
                    }
                    activities.value = Event(list)
                }
                PointType.Point3 -> {
                    snackbarMessage.value = Event(id)
                }
                PointType.Point4 -> {
                    // Point4 and Point6 emit the same delete event.
                    deleteEvent.value = Event(id)
                }
                PointType.Point5 -> {
                    // postLike suspends, so it runs in viewModelScope and not on the click.
                    viewModelScope.launch {
                        postLike(id)
                    }
                }
                PointType.Point6 -> {
                    deleteEvent.value = Event(id)
                }
                PointType.Point7 -> {
                    errorMessage.value = Event(id)
                }
                else -> {}
            }
        }
    }
}
