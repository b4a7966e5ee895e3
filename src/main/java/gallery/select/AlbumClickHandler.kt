/*
 * Passes an album tap to the shared view model's albumClicks subject, reading the fragment's view
 * model at tap time.
 */
package gallery.select

import app.gallery.AlbumItem

class AlbumClickHandler(
    val fragment: AlbumSelectFragment
): (AlbumItem) -> Unit {
    override fun invoke(album: AlbumItem) {
        val viewModel = fragment.viewModel
        viewModel.albumClicks.onNext(album)
    }
}
