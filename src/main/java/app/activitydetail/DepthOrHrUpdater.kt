/*
 * Collects the DepthOrHrType reasons from a list of StatusMessage items and pushes them into the
 * view model's depthTypeSelection. Messages with other reasons are left out, and an item that is
 * not a StatusMessage throws.
 */
package app.activitydetail

import app.model.StatusMessage
import com.renlavik.android.logbook.util.constants.DepthOrHrType

class DepthOrHrUpdater(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = value as List<Any?>
        fragment.viewModel?.let {
            it.depthTypeSelection.i(data.filter { item ->
                (item as StatusMessage).reason is DepthOrHrType
            }.map { msg ->
                (msg as StatusMessage).reason as DepthOrHrType
            })
        }
    }
}
