package activities.support

import app.model.ActivityResult
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment

/** Stores the item's value in the view model and loads the list again. */
class ActivityResultHandler(private val fragment: ActivitiesFragment) :
    (ActivityResult) -> Unit {

    override fun invoke(state: ActivityResult) {
        val model = fragment.viewModel ?: return

        // The same source is stored as both the selected and the applied one before reloading.
        model.selectedSource.l(state.source)
        model.appliedSource.l(state.source)
        model.load(true)
    }
}
