/*
 * Routes a tapped position in the sheet list. The offset equals the number of enabled sheets.
 * Positions below the offset run the local search again. Later positions open the photo view,
 * shifted back by the offset and carrying the texts of the disabled sheets.
 */
package app.activitydetail

import app.ble.Event
import app.model.PhotosArgs

class ItemSelectionHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = (value as Number).toInt()
        fragment.viewModel?.let { viewModel ->
            val selectedSheets =
                viewModel.fenvetixSheets.value?.filter { !it.enabled }?.map { it.text }?.toTypedArray() ?: arrayOf()
            // positions below the offset belong to the disabled sheets
            val offset =
                (viewModel.fenvetixSheets.value?.size ?: 0) - selectedSheets.size

            data.let {
                // For example, with 5 sheets of which 2 are disabled, the offset is 3. Position 1
                // re-runs the search, and position 4 opens photos at index 1. With no sheet list,
                // the offset is 0 and every position opens photos with an empty array.
                if (it < offset) {
                    viewModel.emitLocalSearchAgain()
                } else {
                    viewModel.photosEvent.i(
                        Event(
                            PhotosArgs(
                                data - offset,
                                selectedSheets
                            )
                        )
                    )
                }
            }
        }
    }
}
