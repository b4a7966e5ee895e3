/*
 * One-shot layout listener that scrolls the fragment's horizontal scroll view once its content has
 * been measured. The scroll position is a step size derived from the content width, multiplied by
 * offsetIndex.
 */
package app.heart

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment

class HeartScrollListener(
    val fragment: HeartFragment, val offsetIndex: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself first, so later layout passes do not scroll again.
        fragment.binding?.horizontalScroll?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Overflow width divided by 144 with integer division. For example, 3000 px of content on
        // a 1080 px screen gives 1920 / 144 = 13 px per index. A missing child counts as width 0.
        val maxScroll = (
            (fragment.binding?.horizontalScroll?.getChildAt(0)?.measuredWidth
                ?: 0) - getScreenWidth(
                fragment.requireActivity()
            )
            ) / (24 * 6)
        val scrollTo = maxScroll * offsetIndex
        fragment.binding?.horizontalScroll?.scrollTo(scrollTo, 0)
    }

    private fun getScreenWidth(context: Activity): Int {
        // API 30 and later read the window bounds. Older versions fill DisplayMetrics from the
        // default display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.windowManager.currentWindowMetrics.bounds.width()
        } else {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
