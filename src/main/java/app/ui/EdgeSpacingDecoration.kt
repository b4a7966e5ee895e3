/*
 * Gives each list item dp spacing on all four sides, converted to pixels and rounded. The first
 * item takes firstTop and firstLeft, the last item takes lastBottom and lastRight, and a single
 * item takes both.
 */
package app.ui

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class EdgeSpacingDecoration(
        val top: Float = 0.0f,
        val bottom: Float = 0.0f,
        val left: Float = 0.0f,
        val right: Float = 0.0f,
        val firstTop: Float = top,
        val firstLeft: Float = left,
        val lastBottom: Float = bottom,
        val lastRight: Float = right
): RecyclerView.ItemDecoration()
{
	override fun getItemOffsets(
			outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)
		val i = parent.getChildAdapterPosition(view)
		val itemCount = state.itemCount
		val displayMetrics = parent.resources.displayMetrics
		// With no items lastIndex is -1, the same as RecyclerView.NO_POSITION, so a view without a
		// position then takes lastBottom and lastRight.
		val lastIndex = itemCount - 1

		// Example: at density 2, 1.25dp is 2.5px, which roundToInt makes 3.
		outRect.top =
				TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, if (i == 0) firstTop else top, displayMetrics
				).roundToInt()
		outRect.bottom =
				TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP,
						if (i == lastIndex) lastBottom else bottom,
						displayMetrics
				).roundToInt()
		outRect.left =
				TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, if (i == 0) firstLeft else left, displayMetrics
				).roundToInt()
		outRect.right =
				TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP,
						if (i == lastIndex) lastRight else right,
						displayMetrics
				).roundToInt()
	}
}
