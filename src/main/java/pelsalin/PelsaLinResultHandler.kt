package pelsalin

import app.ble.Event
import app.dive.data.PoiInfo
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment

// Posts the picked POI as the selected dive site, then requests navigation.
internal class PelsaLinResultHandler(private val fragment: ActivityPelsaLinFragment) : (PoiInfo) -> Unit {

    override fun invoke(poiInfo: PoiInfo) {
        val viewModel = fragment.viewModel
        // A detached fragment has no view model, so the pick is then dropped without posting
        // either event.
        if (viewModel != null) {
            // Posted before navigation so that whatever handles navigation can already see the
            // selected site.
            viewModel.pelsaLinSelectedEvent.value = Event(poiInfo)
            viewModel.navigationEvent.value = Event(Unit)
        }
    }
}
