/*
 * Gives grid cells half-spacing gutters between one another while leaving the grid's outer left,
 * right and top edges flush.
 */
package gallery.select

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R

class GridItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xs)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A layout manager that is not a grid counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val isFirstRow = position < spanCount

        outRect.top = if (isFirstRow) 0 else spacing/2
        // With 3 spans and a spacing of 8, position 4 sits in the middle column and gets left 4
        // and right 4, while position 5 gets left 4 and right 0.
        outRect.left = if (position % spanCount == 0) 0 else spacing/2
        outRect.right = if ((position + 1) % spanCount == 0) 0 else spacing/2
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 7 items and 3 spans, positions 0 to 3 get a bottom of spacing/2, and positions 4 to
        // 6 get 0.
        outRect.bottom = if (itemCount - position > spanCount) spacing/2 else 0
    }
}
