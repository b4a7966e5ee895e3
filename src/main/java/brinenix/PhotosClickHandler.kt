/*
 * Maps a tap on an activity photo to a PhotosArgs event on the view model's commentEvent, carrying
 * every media URL and the tapped index. Nothing is posted if there is no view model or no media
 * list.
 */
package brinenix

import app.dive.entity.ActivityEntity
import app.ble.Event
import app.model.PhotosArgs
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment

class PhotosClickHandler (
    val fragment: BrineNixFragment
        ) : Function2<ActivityEntity, Int, Unit> {
    override fun invoke(activityItem: ActivityEntity, photoIndex: Int) {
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
