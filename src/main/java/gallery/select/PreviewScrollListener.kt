/*
 * Acts only when scrolling stops. It takes the page that is fully on screen and writes it back
 * into PreviewActivity's fields, which must keep checkStates in page order.
 */
package gallery.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.util.gallery.ui.PreviewActivity

/**
 * Follows the page PreviewActivity's snapping list settles on: keeps its currentIndex, the
 * "n / total" header and the select icon (ic_check_green selected, ic_check not) in step.
 */
class PreviewScrollListener(private val activity: PreviewActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Drag and settling states are skipped, so the header changes once per swipe rather than
        // on every frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        // A value of -1 means no page is fully visible, and an index past checkStates would throw,
        // so both cases leave the screen as it was.
        if (position < 0 || position >= activity.checkStates.size) return
        activity.currentIndex = position
        // Positions are zero-based, so index 0 of 5 pages reads "1 / 5".
        activity.headerText?.text = "${position + 1} / ${activity.totalCount}"
        activity.selectImage?.setImageResource(
            if (activity.checkStates[position] == "true") R.drawable.ic_check_green else R.drawable.ic_check
        )
    }
}
