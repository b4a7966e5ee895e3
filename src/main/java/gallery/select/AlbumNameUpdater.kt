/*
 * Shows the picked album's name on the gallery's album toggle, uses a generic label for the
 * all-media album, and leaves the toggle unchecked.
 */
package gallery.select

import app.gallery.AlbumItem
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class AlbumNameUpdater(
        val gallery: GalleryEngine
): (AlbumItem) -> Unit {
    override fun invoke(albumItem: AlbumItem) {
        val name = if (albumItem.name == "ALL_MEDIA_ALBUM_NAME") "Album" else albumItem.name
        gallery.textAlbumName.apply {
            textOff = name
            textOn = name
            isChecked = false
        }
    }
}
