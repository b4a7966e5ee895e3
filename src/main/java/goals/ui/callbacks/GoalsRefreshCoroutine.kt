/*
 * Invoking an instance suspends until the view model's getGoals call finishes.
 */
package goals.ui.callbacks

import com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel

class GoalsRefreshCoroutine(private val viewModel: GoalsViewModel) {
    suspend operator fun invoke() {
        viewModel.getGoals()
    }
}
