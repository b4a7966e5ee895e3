package activities.support

import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment

/** Refreshes the view model and the list adapter when the event is true. */
class AdapterRefreshHandler(private val fragment: ActivitiesFragment) :
    (Boolean) -> Unit {

    /**
     * A false event is ignored.
     */
    override fun invoke(refresh: Boolean) {
        if (refresh == true) {
            fragment.viewModel?.refresh()
            fragment.activityListAdapter?.notifyDataSetChanged()
        }
    }
}
