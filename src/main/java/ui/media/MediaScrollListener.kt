package ui.media

import androidx.recyclerview.widget.RecyclerView
import droidninja.filepicker.MediaDetailsActivity

class MediaScrollListener(val activity: MediaDetailsActivity) : RecyclerView.OnScrollListener() {

    /**
     * Pauses the Glide requests while scrolling fast and resumes them otherwise.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Both directions count the same. A dy of -45 pauses requests, while a dy of 30 resumes
        // them because the test is strictly greater.
        val absDy = Math.abs(dy)
        val x = absDy
        if (x > 30) {
            activity.mGlideRequestManager.pauseRequests()
        } else {
            MediaDetailsActivity.resumeImageRequests(activity)
        }
    }

    // callback when recyclerview's scroll state changes
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // onScrolled stops firing once scrolling ends, so a fast fling would otherwise leave
            // requests paused.
            MediaDetailsActivity.resumeImageRequests(activity)
        }
    }

}
