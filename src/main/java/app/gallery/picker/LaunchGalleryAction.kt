/*
 * Opens the app's gallery screen for multiple selection, up to 10 images, under request code 2000,
 * which AbstractGalleryFragment.onActivityResult checks for; nothing happens while the fragment
 * has no context.
 */
package app.gallery.picker

import android.content.Intent
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine
import app.gallery.SelectionConfig

class LaunchGalleryAction(private val fragment: AbstractGalleryFragment) : Function0<Unit> {
    override fun invoke() {
        val config = SelectionConfig().apply {
            allowMultiple = true
            maxSelection = 10
        }
        fragment.context?.let { context ->
            Intent(context, GalleryEngine::class.java).apply {
                putExtra("albumSetting", config)
                fragment.startActivityForResult(this, 2000)
            }
        }
    }
}
