package app.heart

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.github.mikephil.charting.highlight.Highlight
import org.joda.time.DateTime

/**
 * Reacts to a bar being picked: depending on the selected period it either
 * stores the picked date and switches to the second tab, or highlights the
 * bar in chart 2 and scrolls to it. The app bar is expanded in every case.
 */
class HeartTabSyncAction(val fragment: HeartFragment) : Function2<Int, String?, Unit> {
    override fun invoke(position: Int, date: String?): Unit {
        val binding = fragment.binding
        val viewModel = fragment.viewModel
        val selectedPeriod = viewModel?.selectedPeriod?.value
        // Periods 2 and 3 jump to the second tab with the parsed date; 0 and 1 highlight in chart
        // 2; any other value only expands the app bar.
        if (selectedPeriod != null && (selectedPeriod == 2 || selectedPeriod == 3)) {
            viewModel?.selectedDate?.value = date?.let { DateTime.parse(it) }
            binding?.tabLayout?.let { it.selectTab(it.getTabAt(1), true) }
        } else if (selectedPeriod != null && (selectedPeriod == 0 || selectedPeriod == 1)) {
            // Period 1 switches to the first tab and spreads each position over six bars
            val index = if (selectedPeriod == 1) {
                binding?.tabLayout?.let { it.selectTab(it.getTabAt(0), true) }
                // Example: position 3 in period 1 highlights bar 18.
                position * 6
            } else {
                position
            }
            binding?.barChart2?.let { it.barData?.dataSets?.let { sets -> sets[0] as IBarDataSet } }
            binding?.barChart2?.highlightValue(Highlight(index.toFloat(), 0, -1), false)
            // Scrolling waits for the next layout so the content width is measured; a null scroll
            // view throws here.
            binding?.horizontalScroll?.viewTreeObserver!!.addOnGlobalLayoutListener(
                HeartScrollListener(fragment, index)
            )
        }
        binding?.appBar?.setExpanded(true)
    }
}
