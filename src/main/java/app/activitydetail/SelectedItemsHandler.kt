/*
 * Opens the photo view at the given position, passing the texts of the disabled roadlog sheets. It
 * passes an empty array when the sheet list is unset and does nothing without a view model.
 */
package app.activitydetail

import app.ble.Event
import app.model.PhotosArgs

class SelectedItemsHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = (value as Number).toInt()
        fragment.viewModel?.let { viewModel ->
            val photoArgs = PhotosArgs(
                data,
                viewModel.roadlogSheets.value?.filter { !it.enabled }?.map { it.text }?.toTypedArray() ?: arrayOf()
            )

            viewModel.photosEvent.i(Event(photoArgs))
        }
    }
}
