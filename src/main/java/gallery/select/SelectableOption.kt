/*
 * Looks up a grid cell's three views once, when the holder is created, so each rebind reuses them.
 * The view model travels with the holder for the code that binds the cell.
 */
package gallery.select

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R

/**
 * A cell of the media grid: the thumbnail, a progress shown while it loads and the check icon of
 * the selection.
 */
class SelectableOption(
    val viewModel: GallerySelectViewModel,
    val itemRoot: View
) : RecyclerView.ViewHolder(itemRoot) {
    val thumbnail: ImageView = itemRoot.findViewById(R.id.imageThumbnail)
    val progress: ProgressBar = itemRoot.findViewById(R.id.progress)
    val checkIcon: ImageView = itemRoot.findViewById(R.id.imageCheck)
}
