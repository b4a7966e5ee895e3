/*
 * Stores the chosen PoiInfo, null included, in the view model's selectedPelsaLin, and does nothing
 * while the view model is absent.
 */
package app.bulkedit

import app.dive.data.PoiInfo
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditFragment

class BulkEditSelectionHandler(val fragment: BulkEditFragment) : Function1<PoiInfo?, Unit> {

    override fun invoke(it: PoiInfo?) {
        fragment.viewModel?.selectedPelsaLin?.value = it
    }
}
