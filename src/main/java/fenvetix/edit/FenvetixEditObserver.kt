/*
 * Function object that copies each PoiInfo it receives, null included, into the view model's
 * selectedPelsaLin value; nothing happens when viewModel or that holder is null.
 */
package fenvetix.edit

import app.dive.data.PoiInfo
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment

class FenvetixEditObserver(val fragment: FenvetixEditFragment) : (PoiInfo?) -> Unit {
    override fun invoke(poiInfo: PoiInfo?) {
        fragment.viewModel?.selectedPelsaLin?.value = poiInfo
    }
}
