package goals.ui.callbacks

import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment

class GoalsBarSelectedHandler(private val fragment: GoalsFragment) : Function2<Int, String, Unit> {
    override fun invoke(selectedIndex: Int, selectedDate: String) {
        // In period 2 a tapped bar sets the start date and switches to the first tab;
        // otherwise the tapped bar of the current chart gets highlighted
        if (fragment.viewModel?.goalPeriod?.value == 2) {
            fragment.apply {
                // The tapped date string is parsed and becomes the new start date.
                viewModel?.startDate?.l(pk.b_2.C(selectedDate))
                // Tab 0 is selected with the second argument set to true.
                binding?.tabLayout?.apply { l(h(0), true) }
            }
        } else {
            // An unknown goal type gives no chart, so nothing is highlighted.
            val chart = when (fragment.viewModel?.goalType?.value) {
                "calories" -> fragment.binding?.caloriesChart
                "sleep" -> fragment.binding?.sleepChart
                "steps" -> fragment.binding?.stepsChart
                else -> null
            }

            chart?.also {
                val barSeries = chart.barData?.i?.get(0) as j9.a_2?
                val barEntry = barSeries?.B(selectedIndex) as f9.c_2?
                val x = barEntry?.j ?: 0f
                val y = barEntry?.h ?: 0f
                // With a count of zero or less the highlight is cleared instead of pointing at a
                // nonexistent bar.
                if (it.i.d() <= 0) it.h(null, true) else it.h(h9.c_2(x, y), true)
            }
        }
    }
}
