package activities.support

import com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel

/** Body of the coroutine started when a delete is confirmed. */
suspend fun confirmDeleteCoroutine(model: ActivitiesViewModel) {
    // Suspends until the view model's delete finishes.
    model.deleteSelected()
}
