package app.bulkedit

import android.location.Location
import android.location.LocationListener
import app.ui.listeners.RenriRexBindingBase
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditFragment
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorFragment

// kind 0 forwards the fix to the bulk edit screen; any other kind opens the map picker of the tides editor
class LocationForwarder(
    val target: RenriRexBindingBase,
    val kind: Int,
) : LocationListener {

    /**
     * Each call acts at once, and kind 0 only forwards the fix, so every later fix reaches the
     * bulk edit screen again.
     */
    override fun onLocationChanged(location: Location) {
        when (kind) {
            0 -> { (target as BulkEditFragment).viewModel?.currentLocation?.value = location }
            else -> {
                // Any kind other than 0 requires the target to be a TidesEditorFragment, or this
                // cast throws.
                val f = target as TidesEditorFragment
                // Coordinates already stored on the tide take precedence over the device fix
                var lat = location.latitude
                var lon = location.longitude
                // Latitude and longitude are each overridden on their own, so one stored value can
                // pair with the device's other coordinate.
                f.viewModel?.tide?.value?.latitude?.let { lat = it.toDouble() }
                f.viewModel?.tide?.value?.longitude?.let { lon = it.toDouble() }
                val mapPicker = MapPickerFragment.Factory.newInstance(f, lat, lon)
                mapPicker.show(f.parentFragmentManager, "")
            }
        }
    }
}
