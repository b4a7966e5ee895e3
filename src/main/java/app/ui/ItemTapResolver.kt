/*
 * Extends AdapterItemDecoration to cache header view holders by section position and to remember
 * where the header was last drawn. onDrawOver clears the remembered position before each pass,
 * onHeaderDrawn stores the bounds, and positionAt tests a tap's y against them.
 */
package app.ui

import android.graphics.Canvas
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StickyHeaderAdapter
import app.ui.profile.AdapterItemDecoration

/**
 * Draws the section header of the top visible row over the list (pushed up by the next section's
 * first row) and tells which section a tap on that header belongs to. The header holders it built
 * are kept in [selectedItems] by section position; clearing it makes the next draw bind them anew.
 */
class ItemTapResolver(adapter: StickyHeaderAdapter) : AdapterItemDecoration(adapter) {

    val selectedItems = HashMap<Int, RecyclerView.ViewHolder>()

    /** Where the header was drawn last: its section position, top and bottom in list coordinates. */
    private var drawnPosition = RecyclerView.NO_POSITION
    private var drawnTop = 0
    private var drawnBottom = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first, so if no header is drawn in this pass, positionAt returns -1 instead of
        // using stale bounds.
        drawnPosition = RecyclerView.NO_POSITION
        super.onDrawOver(c, parent, state)
    }

    override fun onHeaderDrawn(position: Int, top: Int, bottom: Int) {
        drawnPosition = position
        drawnTop = top
        drawnBottom = bottom
    }

    /**
     * getOrPut builds a holder through the parent only for a position not yet cached; later draws
     * reuse that holder.
     */
    override fun headerHolder(parent: RecyclerView, position: Int): RecyclerView.ViewHolder =
        selectedItems.getOrPut(position) { super.headerHolder(parent, position) }

    companion object {
        /** The section position of the header under the tap, or -1 when the tap is not on it. */
        @JvmStatic
        fun positionAt(resolver: ItemTapResolver, event: MotionEvent): Int {
            if (resolver.drawnPosition == RecyclerView.NO_POSITION) return -1
            val y = event.y.toInt()
            // The top is inclusive and the bottom exclusive: with top 0 and bottom 48, y 47.9
            // becomes 47 and hits, while y 48 misses.
            return if (y >= resolver.drawnTop && y < resolver.drawnBottom) resolver.drawnPosition else -1
        }
    }
}
