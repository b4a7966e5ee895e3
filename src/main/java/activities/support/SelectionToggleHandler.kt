/*
 * Handles a tap on an activity row. Outside selection mode, it requests the detail screen. Inside
 * it, the tap toggles the row's check and keeps only rows of one activity category flagged as
 * selectable, then posts the changed rows.
 */
package activities.support

import app.ble.Event
import app.model.ToggleState
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import model.types.ActivityCategory

class SelectionToggleHandler(private val fragment: ActivitiesFragment) :
    (ToggleState) -> Unit {

    override fun invoke(item: ToggleState) {
        val model = fragment.viewModel ?: return

        val selectionMode = model.isSelectMode.value ?: false
        if (selectionMode == false) {
            // A null source or id sends an empty id.
            model.activityDetailEvent.value = Event(item.source?.activityId ?: "")
            return
        }

        // Taps on rows that are not flagged selected are ignored.
        if (item.selected != true) return

        val changed = ArrayList<ToggleState>()
        item.checked = (item.checked != true)
        changed.add(item)

        // A newly checked row sets the category; on uncheck, the category comes from the rows
        // still checked.
        val criteriaCategory =
            if (item.checked == true) {
                ActivityCategory.categoryOfActivity(item)
            } else {
                ActivityCategory.categoryOf(model.selectedActivities.value?.filterTo(ArrayList<ToggleState>()) { it.checked == true })
            }

        /** passes over all activities to see who to flag with "Selected". */
        for (i in 0 until (model.selectedActivities.value?.size ?: 0)) {
            val item = model.selectedActivities.value?.getOrNull(i) ?: continue
            val category = ActivityCategory.categoryOfActivity(item)
            // A NONE criteria makes every row selectable; otherwise only rows of the same category
            // stay selected.
            val selected =
                if (criteriaCategory ==
                    ActivityCategory.NONE ||
                    category == criteriaCategory
                ) {
                    true
                } else {
                    false
                }

            // Only rows whose flag actually changes are added to the event list, after the toggled
            // row itself.
            if (item.selected != selected) {
                item.selected = selected
                changed.add(item)
            }
        }
        model.updateSelectionState()
        model.selectionEvent.value = Event(changed)
    }
}
