package activities.support

import app.model.ListState
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment

/** Stores the item's value in the view model and loads the list again. */
class ActivityResultHandler(private val fragment: ActivitiesFragment) :
    (ListState) -> Unit {

    override fun invoke(state: ListState) {
        val model = fragment.viewModel ?: return

        // The same source is stored as both the selected and the applied one before reloading.
        model.selectedDate.value = state.source
        model.selectedMonth.value = state.source
        model.refresh()
    }
}
