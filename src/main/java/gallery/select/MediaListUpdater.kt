/*
 * Replaces the gallery's selection with a one-item list holding the tapped media.
 */
package gallery.select

import app.gallery.Media
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class MediaListUpdater(
            val gallery: GalleryEngine
): (Media) -> Unit {
            override fun invoke(media: Media) {
            val updatedList = listOf(media)
            gallery.updateSelectedMedia(updatedList)
        }
    }
