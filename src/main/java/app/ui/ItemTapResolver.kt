package app.ui

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StickyHeaderAdapter

/**
 * Draws the section header of the top visible row over the list (pushed up by the next section's
 * first row) and tells which section a tap on that header belongs to. The header holders it built
 * are kept in [selectedItems] by section position; clearing it makes the next draw bind them anew.
 */
class ItemTapResolver(private val adapter: StickyHeaderAdapter) : RecyclerView.ItemDecoration() {

    val selectedItems = HashMap<Int, RecyclerView.ViewHolder>()

    /** Where the header was drawn last: its section position, top and bottom in list coordinates. */
    private var drawnPosition = RecyclerView.NO_POSITION
    private var drawnTop = 0
    private var drawnBottom = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        drawnPosition = RecyclerView.NO_POSITION
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = adapter.getHeaderPositionForItem(topPosition)
        if (headerPosition < 0) return
        val header = headerView(parent, headerPosition)
        // The first row of the next section pushes the header up.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && adapter.getHeaderPositionForItem(position) == position) {
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
        drawnPosition = headerPosition
        drawnTop = offset
        drawnBottom = offset + header.height
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val holder = selectedItems.getOrPut(position) {
            adapter.onCreateHeaderViewHolder(parent).also { adapter.onBindHeaderViewHolder(it, position) }
        }
        val header = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val params = header.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, params.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, params.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }

    companion object {
        /** The section position of the header under the tap, or -1 when the tap is not on it. */
        @JvmStatic
        fun positionAt(resolver: ItemTapResolver, event: MotionEvent): Int {
            if (resolver.drawnPosition == RecyclerView.NO_POSITION) return -1
            val y = event.y.toInt()
            return if (y >= resolver.drawnTop && y < resolver.drawnBottom) resolver.drawnPosition else -1
        }
    }
}
