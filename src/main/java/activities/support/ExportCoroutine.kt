package activities.support

import com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel

/** Body of the coroutine started by the export action. */
suspend fun exportCoroutine(model: ActivitiesViewModel) {
    // Suspends until the view model's export finishes.
    model.exportSelected()
}
