/*
 * Handles a confirmed tap on the activities list. A tap on an item within 72dp of the list's right
 * edge toggles the checks of all items that share that item's day. Where a category follows from
 * the checked items, it also limits selection to that category. Changed items are posted as one
 * event after the view model updates its selection state. Any tap on an item is consumed.
 */
package app.ui

import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.model.ToggleState
import app.ble.Event
import app.ui.listeners.ResultCallbacks
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import model.types.ActivityCategory

class ActivityTapListener(
		val resolver: ItemTapResolver, callbacks: ResultCallbacks
): GestureDetector.SimpleOnGestureListener()
{
	val fragmentRef: ResultCallbacks = callbacks

	override fun onSingleTapConfirmed(event: MotionEvent): Boolean
	{
		val position = ItemTapResolver.positionAt(resolver, event)

		if (position >= 0) {
			val fragment = fragmentRef.source as ActivitiesFragment
			val context = fragment.context
			val displayMetrics = context?.resources?.displayMetrics
			// Example: at density 3, 72dp is 216px, so on a 1080px wide list only taps with x
			// above 864 count.
			val applyDimension = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 72.0f, displayMetrics
			)
			val binding = fragment.binding
			val width = binding?.recyclerViewOne?.width ?: 0
			val tapAreaStart = width.toFloat() - applyDimension
			val model = fragment.viewModel
			val item = model?.selectedActivities?.value?.getOrNull(position)

			if (event.x > tapAreaStart && item != null) {
				val currentModel = fragment.viewModel
				if (currentModel != null) {
					// Items without a start time all fall back to today and so group together as
					// one day.
					val tappedDate = dayOf(item)

					val sameDayItems = arrayListOf<ToggleState>()

					val items = currentModel.selectedActivities.value

					val size = items?.size ?: 0

					var allChecked = true

					for (i in 0 until size) {
						val currentItems = currentModel.selectedActivities.value
						if (currentItems != null) {
							val entry = currentItems.getOrNull(i)
							if (entry != null) {
								val entryDate = dayOf(entry)

								if (entryDate.isEqual(tappedDate)) {
									sameDayItems.add(entry)
									// Stays true only if every same-day entry is checked; a null
									// checked counts as unchecked.
									allChecked = if (allChecked && entry.checked == true) true else false
								}
							}
						}
					}
					val iterable = currentModel.selectedActivities.value
					// When the whole day is checked, its entries are left out because the tap will
					// clear them, so the category comes from the other checked items.
					val checkedOthers: ArrayList<ToggleState>? =
							iterable?.filterTo(ArrayList<ToggleState>()) { !(allChecked && sameDayItems.contains(it)) && it.checked == true }
					var category = ActivityCategory.categoryOf(checkedOthers)

					// With nothing else checked and the day not fully checked, the tapped day's
					// first item picks the category.
					if (category === ActivityCategory.NONE) {
						if (!allChecked && !sameDayItems.isEmpty()) {
							category = ActivityCategory.categoryOfActivity(sameDayItems[0])
						}
					}
					val changed = arrayListOf<ToggleState>()
					for (i in 0 until size) {
						val currentItems = currentModel.selectedActivities.value
						if (currentItems != null) {
							val entry = currentItems.getOrNull(i)
							if (entry != null) {
								val entryCategory = ActivityCategory.categoryOfActivity(entry)
								// An entry stays selectable when no category applies or it shares
								// the chosen one.
								val selected =
										!(category !== ActivityCategory.NONE && entryCategory !== category)
								if (entry.selected != selected) {
									entry.selected = selected
									changed.add(entry)
								}
							}
						}
					}
					// Toggles the day: a fully checked day is cleared, otherwise its selectable
					// entries get checked; unselectable ones keep their state.
					val allowUnselected = !allChecked
					for (entry in sameDayItems) {
						if (entry.selected == true && entry.checked != allowUnselected) {
							entry.checked = allowUnselected
							changed.add(entry)
						}
					}
					currentModel.updateSelectionState()
					// An entry can appear twice in changed when both its flags changed.
					currentModel.selectionEvent.value = Event(changed)
				}
			}
			return true
		}
		return super.onSingleTapConfirmed(event)
	}

	/** The day an item starts on; activityDatetime holds the wall-clock time in epoch seconds. */
	private fun dayOf(item: ToggleState): DateTime =
			item.source?.activityDatetime?.let { DateTime(it * 1000, DateTimeZone.UTC).withTimeAtStartOfDay() }
					?: DateTime().withTimeAtStartOfDay()

	override fun onSingleTapUp(event: MotionEvent): Boolean
	{
		return ItemTapResolver.positionAt(resolver, event) >= 0
	}
}
