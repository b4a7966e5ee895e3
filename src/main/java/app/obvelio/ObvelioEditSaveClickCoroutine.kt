package app.obvelio

import com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel

/**
 * Coroutine body of the save click: runs the view model's save.
 */
class ObvelioEditSaveClickCoroutine(
    val model: ObvelioEditViewModel
) {

    suspend operator fun invoke() {
        // Exceptions from patchObvelio propagate to the coroutine that runs this.
        model.patchObvelio()
    }
}
