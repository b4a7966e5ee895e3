/*
 * Gives every row the same small spacing on all four sides, so two adjacent rows end up twice that
 * distance apart.
 */
package gallery.select

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import org.koin.core.component.KoinComponent

class LinearItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration(), KoinComponent {
    /**
     * The spacing is read once from the context's resources when the decoration is built.
     */
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xs)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
