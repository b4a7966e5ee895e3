/*
 * Publishes each selected page position as an Event on the view model's indexEvent, and does
 * nothing if either is null.
 */
package app.ui.photo

import app.ble.Event
import com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoFragment

class ActivityPhotoPageListener(
    private val fragment: ActivityPhotoFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.viewModel?.indexEvent?.value = Event(position)
    }
}
