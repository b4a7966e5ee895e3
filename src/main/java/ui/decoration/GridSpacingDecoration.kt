/*
 * Spaces RecyclerView grid cells by giving each item left and right insets that are shares of the
 * 5-pixel spacing, chosen from its column (adapter position modulo spanCount) so that neighbouring
 * insets sum to the spacing. With includeEdge fixed at false, outer edges get no inset, and only
 * rows after the first get a top inset.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    // spacing 是各項目的間隔
    private val spacing: Int = 5
    // includeEdge 如為 true，邊距會直接反映在邊上；false 為靠中間
    private val includeEdge: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        val column = position % spanCount // item column
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // With spanCount 3 and integer division, columns 0, 1 and 2 get left/right insets of
            // 0/4, 1/2 and 3/0, so each gap is 4+1 or 2+3, which is 5.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
