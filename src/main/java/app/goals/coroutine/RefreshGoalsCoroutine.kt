/*
 * Suspending callable that asks the goals-setting model to load goals when invoked.
 */
package app.goals.coroutine

import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel

class RefreshGoalsCoroutine(
    private val model: GoalsSettingViewModel
) {
    suspend operator fun invoke() {
        model.loadGoals()
    }
}
