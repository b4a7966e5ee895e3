/*
 * Turns a tap on a photo in a feed item into a PhotosArgs event holding the tapped index and all
 * media URLs.
 */
package normelia.nav

import app.ble.Event
import app.model.PhotosArgs
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment
import app.dive.entity.ActivityEntity

class PhotoClickHandler(private val fragment: NormeLiaFragment) :
    (ActivityEntity, Int) -> Unit {

    override fun invoke(activityItem: ActivityEntity, photoIndex: Int) {
        fragment.viewModel?.run {
            // A null medias list sends no event; null URLs become empty strings.
            activityItem.medias?.run {
                activityEvent.value = Event(
                    PhotosArgs(photoIndex,
                        map { it.url.orEmpty() }.toTypedArray())
                )
            }
        }
    }
}
