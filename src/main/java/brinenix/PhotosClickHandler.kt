package brinenix

import app.dive.entity.Activity2
import app.ble.Event
import app.model.PhotosArgs
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment

/**
 * Opens the photo viewer for an activity at the tapped index; no event fires when the activity has
 * no tags.
 */
class PhotosClickHandler (
    val fragment: BrineNixFragment
        ) : Function2<Activity2, Int, Unit> {
    override fun invoke(activityItem: Activity2, photoIndex: Int) {
        this.fragment.viewModel?.let { viewModel ->
            activityItem.medias?.let { tags ->
                val photos = tags.map { tag ->
                    tag.url.orEmpty()
                }.toTypedArray()
                val photoArgs = PhotosArgs(photoIndex, photos)
                viewModel.commentEvent.value = Event(photoArgs)
            }
        }
    }
}
