/*
 * Runs on each frame after the rows are drawn. It takes the adapter position of the first attached
 * child and asks the adapter which header row covers it. It then builds and measures a header view
 * through headerHolder and shifts it up when the next section starts close by. Finally it draws
 * the header and passes its bounds to onHeaderDrawn.
 */
package app.ui.profile

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StickyHeaderAdapter

/**
 * Draws the section header of the top visible row over the list, pushed up by the next section's
 * first row as it scrolls in. A subclass may keep the header holders ([headerHolder]) and learn where
 * the header was drawn ([onHeaderDrawn]).
 */
open class AdapterItemDecoration(
    private val adapter: StickyHeaderAdapter
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The first attached child may be partly scrolled off. An empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val headerPosition = adapter.getHeaderPositionForItem(topPosition)
        // NO_POSITION is -1, so the second test also covers it and rejects any other negative
        // value.
        if (headerPosition == RecyclerView.NO_POSITION || headerPosition < 0) return
        val header = headerView(parent, headerPosition)

        // The first row of the next section pushes the header up.
        var offset = 0
        // The scan starts at the second child and stops at the first row that is its own header
        // position, which is where the next section starts.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && adapter.getHeaderPositionForItem(position) == position) {
                // For example, with a header 48 tall and that row's top at 30, the offset is -18
                // and the header spans -18 to 30.
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
        onHeaderDrawn(headerPosition, offset, offset + header.height)
    }

    /** The header at section [position] was drawn from [top] to [bottom], in list coordinates. */
    protected open fun onHeaderDrawn(position: Int, top: Int, bottom: Int) {}

    /** A holder of the header for section [position], bound to it. */
    protected open fun headerHolder(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The base version creates and binds a new holder on every call, which means one per drawn
        // frame.
        val holder = adapter.onCreateHeaderViewHolder(parent)
        adapter.onBindHeaderViewHolder(holder, position)
        return holder
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val header = headerHolder(parent, position).itemView
        // Width is fixed to the list's width; height is unspecified, so the header takes its
        // natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val params = header.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, params.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, params.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }
}
