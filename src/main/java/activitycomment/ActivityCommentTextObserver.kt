package activitycomment

import app.ble.Event
import app.dive.data.PelsaLinAddress

class ActivityCommentTextObserver(private val fragment: ActivityCommentFragment) : (PelsaLinAddress) -> Unit {
    override fun invoke(ownPelsaLinAddress: PelsaLinAddress) {
        // Posts the category's userId as an error event, or an empty string when the category is
        // null.
        fragment.viewModel?.errorMessageEvent?.value = Event(
            ownPelsaLinAddress.activityCategory?.userId ?: ""
        )
    }
}
