/*
 * Invoking an instance suspends on the view model's loadChartData call, passing that same view
 * model in.
 */
package goals.ui.callbacks

import com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel

class GoalsNextClickCoroutine(private val viewModel: GoalsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadChartData(viewModel)
    }
}
