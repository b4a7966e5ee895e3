/*
 * Opens or closes the album picker as the toggle changes. Checking adds an AlbumSelectFragment to
 * the media container, and unchecking removes the fragment currently found there. The commit is
 * run at once, so the container is settled before the listener returns.
 */
package gallery.select

import android.widget.CompoundButton
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine

class AlbumToggleListener(
        val gallery: GalleryEngine
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val fm = gallery.supportFragmentManager
        val transaction = fm.beginTransaction()

        if (isChecked) {
            transaction.add(R.id.mediaContainer, AlbumSelectFragment())
        } else {
            fm.findFragmentById(R.id.mediaContainer)?.also { transaction.remove(it) }
        }

        transaction.commit()

        fm.apply {
            executePendingTransactions()
        }
    }
}
