/*
 * Suspend callback that ignores the given scope and reloads chart data by passing the view model
 * to its own loader.
 */
package goals.ui.callbacks

import com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel
import kotlinx.coroutines.CoroutineScope

class DateTypeSelectedAction(private val model: GoalsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadChartData(model)
    }
}
