package tides

import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesFragment
import app.model.TideItem

/** Passes the clicked tide's id to the view model and reloads the tides. */
class TidesRowClickLambda(val fragment:TidesFragment) : Function1<TideItem, Unit> {
    override fun invoke(item: TideItem) {
        val viewModel = fragment.viewModel
        // Does nothing when the fragment has no view model yet.
        if (viewModel != null) {
            viewModel.environment.setSelectedTideId(item.id)
            // Reload follows setting the id so the list reflects the new selection.
            viewModel.loadTides()
        }
    }
}
