/*
 * Writes the finish label as the selected count over the configured maximum, for example "2/10
 * confirm".
 */
package gallery.select

import app.gallery.Media
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class ConfirmLabelRefresher(
    val gallery: GalleryEngine
): (List<Media>) -> Unit {
    override fun invoke(list: List<Media>) {
        gallery.buttonFinish.text = "${list.size}/${gallery.selectViewModel().config?.maxSelection} confirm"
    }
}
