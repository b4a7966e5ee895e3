/*
 * Shows the selection count against maxSelection on the finish button; when config is null, the
 * maximum reads "null".
 */
package gallery.select

import app.gallery.Media
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class ConfirmLabelUpdater(
    val gallery: GalleryEngine
): (List<Media>) -> Unit {
    override fun invoke(list: List<Media>) {
        gallery.buttonFinish.text = "${list.size}/${gallery.selectViewModel().config?.maxSelection} confirm"
    }
}
