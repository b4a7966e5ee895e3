/*
 * Suspending callable that asks the goals-setting model to save goals when invoked.
 */
package app.goals.coroutine

import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel

class SaveGoalsJob(
    private val model: GoalsSettingViewModel
) {
    suspend operator fun invoke() {
        model.saveGoals()
    }
}
