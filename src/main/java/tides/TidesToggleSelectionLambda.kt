/*
 * Handles a tide row tap: in edit mode it adds or removes the tide id in checkedTideIds, otherwise
 * it posts the id as a one-off click Event.
 */
package tides

import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesFragment
import app.ble.Event
import app.model.TideItem

/** In edit mode toggles the tide's selection, otherwise emits a click event for it. */
class TidesToggleSelectionLambda(val fragment:TidesFragment) : Function1<TideItem, Unit> {
    override fun invoke(item: TideItem) {
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val isInEditMode = viewModel.editMode.value == true
            if (isInEditMode) {
                val currentChecked = viewModel.checkedTideIds
                if (currentChecked.value?.contains(item.id) == true) {
                    // Removing filters out the id, e.g. checked [3, 5] with 3 tapped becomes [5].
                    currentChecked.value = currentChecked.value?.filter { it != item.id } ?: emptyList()
                } else {
                    // Adding prepends, e.g. checked [3, 5] with 7 tapped becomes [7, 3, 5]; a
                    // fresh list is assigned rather than the old one being changed in place.
                    currentChecked.value = listOf(item.id) + (currentChecked.value ?: emptyList())
                }
            } else {
                viewModel.tideClickEvent.value = Event(item.id)
            }
        }
    }
}
