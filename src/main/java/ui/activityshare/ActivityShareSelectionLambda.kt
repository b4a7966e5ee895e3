/*
 * On a position, stores the dates entry at that index into selectedItem; an unset list or
 * out-of-range index stores null, and a missing view model does nothing.
 */
package ui.activityshare

import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment

class ActivityShareSelectionLambda(
    private val fragment: ActivityShareFragment,
) : (Int) -> Unit {
  override fun invoke(position: Int) {
    val viewModel = fragment.viewModel
    if (viewModel != null) {
      val selectedItem = viewModel.selectedItem
      val listValue = viewModel.dates.value
      val item = listValue?.getOrNull(position)
      selectedItem.value = item
    }
  }
}
