/*
 * Hands a tapped LoadOptions straight to the view model's onItemSelected. It does nothing when the
 * fragment has no view model.
 */
package app.activitydetail

import app.model.LoadOptions

class ItemTapHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = value as LoadOptions
        fragment.viewModel?.onItemSelected(data)
    }
}
