/*
 * Responds to a bar selection, given as an index and a date string, using the fragment's view
 * model and binding. When the goal period is 2 it moves the start date. Otherwise it highlights
 * the chosen bar on the chart that matches the current goal type, or clears the highlight.
 */
package goals.ui.callbacks

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import org.joda.time.DateTime
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment

class GoalsBarSelectedHandler(private val fragment: GoalsFragment) : Function2<Int, String, Unit> {
    override fun invoke(selectedIndex: Int, selectedDate: String) {
        // In period 2 a tapped bar sets the start date and switches to the first tab;
        // otherwise the tapped bar of the current chart gets highlighted
        if (fragment.viewModel?.goalPeriod?.value == 2) {
            fragment.apply {
                // Joda's DateTime.parse reads ISO text and throws IllegalArgumentException when
                // the string does not parse.
                viewModel?.startDate?.value = DateTime.parse(selectedDate)
                binding?.tabLayout?.apply { selectTab(getTabAt(0)) }
            }
        } else {
            val chart = when (fragment.viewModel?.goalType?.value) {
                "calories" -> fragment.binding?.chart1
                "sleep" -> fragment.binding?.chart2
                "steps" -> fragment.binding?.chart3
                else -> null
            }

            chart?.also {
                // Only the first data set is read, and getOrNull yields null when the chart has
                // none.
                val barSeries = chart.barData?.dataSets?.getOrNull(0) as IBarDataSet?
                val barEntry = barSeries?.takeIf { s -> selectedIndex in 0 until s.entryCount }?.getEntryForIndex(selectedIndex) as BarEntry?
                val x = barEntry?.x ?: 0f
                val y = barEntry?.y ?: 0f
                // Passing true for the second argument fires the chart's selection listener, both
                // when clearing and when highlighting data set 0.
                if (barEntry == null || (it.data?.entryCount ?: 0) <= 0) it.highlightValue(null, true) else it.highlightValue(Highlight(x, y, 0), true)
            }
        }
    }
}
