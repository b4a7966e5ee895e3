package app.profile.user

import app.ble.Event
import app.dive.entity.ActivityEntity
import app.model.PhotosArgs
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment

/**
 * Null medias emit nothing, but empty medias still emit an empty array. Null urls become empty
 * strings, so positions stay aligned with pos.
 */
class UserPhotoClickHandler(private val fragment: UserFragment): (ActivityEntity, Int) -> Unit {
    override operator fun invoke(activityItem: ActivityEntity, pos: Int) {
        fragment.viewModel?.apply {
            val photos = activityItem.medias?.map {
                it.url.orEmpty()
            }
            if (photos != null) {
                photosEvent.value = Event(PhotosArgs(pos, photos.toTypedArray()))
            }
        }
    }
}
