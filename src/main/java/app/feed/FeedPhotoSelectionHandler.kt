/*
 * Turns a tapped photo into PhotosArgs holding its index and every media URL, posted as an Event
 * on the view model's likeEvent; nothing is posted when medias is null.
 */
package app.feed

import app.ble.Event
import app.dive.entity.ActivityEntity
import app.model.PhotosArgs
import com.renlavik.android.logbook.ui.main.feed.FeedFragment

class FeedPhotoSelectionHandler(val fragment: FeedFragment) : Function2<ActivityEntity, Int, Unit> {

    override fun invoke(activityItem: ActivityEntity, index: Int) {
        val vm = fragment.viewModel ?: return
        activityItem.medias?.let {
            // A media item with no URL becomes an empty string, so the list stays aligned with
            // index: three medias with the second lacking a URL give [a, "", c].
            val args = PhotosArgs(index, photos = it.map { photo -> photo.url ?: "" }.toTypedArray())
            vm.likeEvent.value = Event(args)
        }
    }
}
