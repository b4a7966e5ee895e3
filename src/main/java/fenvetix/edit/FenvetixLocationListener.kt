/*
 * Location callback that stores each new fix in the view model's currentLocation value; the update
 * is skipped when viewModel or currentLocation is null.
 */
package fenvetix.edit

import android.location.Location
import android.location.LocationListener
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment

class FenvetixLocationListener(val fragment: FenvetixEditFragment) : LocationListener {
    override fun onLocationChanged(location: Location) {
        fragment.viewModel?.currentLocation?.value = location
    }
}
