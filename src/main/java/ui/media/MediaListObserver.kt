/*
 * Observes the media list of MediaDetailsActivity and switches between the gallery view and the
 * image grid. A non-empty list either refreshes the existing grid adapter or creates and attaches
 * a new one, passing the shared selection from MediaSelection. When there is no selection limit,
 * it then updates the select-all checkbox and the title count. An empty list shows the gallery
 * view and hides the grid.
 */
package ui.media

import adapters.MediaGridAdapter
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.renlavik.android.logbook.R
import droidninja.filepicker.MediaDetailsActivity

class MediaListObserver<T>(val activity: MediaDetailsActivity) : Observer<T> {
    override fun onChanged(o: T) {
        // Unchecked cast: the observed value has to be a List of Uri.
        val data = o as List<Uri>;
        if (!data.isEmpty()) {
            activity.gallery?.visibility = View.GONE
            activity.images?.visibility = View.VISIBLE
            val mediaGridAdapter = activity.mediaGridAdapter
            // The adapter is reused after the first update, and only its data and selection are
            // replaced.
            if (mediaGridAdapter != null) {
                mediaGridAdapter.setData(data, MediaSelection.selectedImages)
            } else {
                activity.mediaGridAdapter = MediaGridAdapter(activity, activity.mGlideRequestManager, data, MediaSelection.selectedImages, false, activity)

                activity.images?.setAdapter(activity.mediaGridAdapter)
            }

            // -1 means no limit, the only case in which select-all and the count title apply.
            if (MediaSelection.selectedIndex == -1) {
                // check all if all items are selected
                if (activity.mediaGridAdapter != null && activity.checkBox != null) {
                    // Marks the checkbox when every item is selected; nothing here ever clears it.
                    if (activity.mediaGridAdapter?.selectedItemCount() == activity.mediaGridAdapter?.items?.size) {
                        activity.checkBox?.setIcon(R.drawable.ic_select_all)
                        activity.checkBox?.isChecked = true
                    }
                }
                activity.setTitle(MediaSelection.count())
            }
        } else {
            // An empty list hides the grid and shows the gallery view instead.
            activity.gallery?.visibility = View.VISIBLE
            activity.images?.visibility = View.GONE
        }
    }
}
