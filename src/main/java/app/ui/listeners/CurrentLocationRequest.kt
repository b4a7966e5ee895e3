/*
 * Invoked with no arguments, it asks each provider named in view for a position for MainActivity
 * and hands any result to listener. An enabled provider with a cached fix is delivered at once. An
 * enabled provider without one gets a OnceLocationListener built on the same Ref.BooleanRef. A
 * disabled GPS entry raises a reminder ConfirmDialog. That BooleanRef is the only state the two
 * delivery paths share.
 */
package app.ui.listeners

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import androidx.core.content.ContextCompat
import app.dialog.ConfirmDialog
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Looks for a location from each provider in `view`, in array order, and reports at most one fix
 * through the dispatcher.
 */
class CurrentLocationRequest(
    val mainActivity: MainActivity,
    val view: Array<String>,
    val listener: LocationListener
) : () -> Unit {

    override fun invoke() {
        val listener = listener
        val mainActivity = mainActivity
        // Does nothing unless fine or coarse location is granted.
        if(ContextCompat.checkSelfPermission(mainActivity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mainActivity, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // set once the first location has been delivered
            val booleanRef = Ref.BooleanRef()
            // A null here makes every provider count as disabled, so only a GPS entry has any
            // effect, and that effect is the dialog.
            val locationManager = mainActivity.getSystemService(LOCATION_SERVICE) as? LocationManager

            // Array order decides which cached fix wins. For example, view = [gps, network] with
            // both cached delivers only the gps fix.
            for(i in view) {
                if(locationManager != null && locationManager.isProviderEnabled(i)) {
                    val location = locationManager.getLastKnownLocation(i)
                    // The update request for a provider with no cached fix is made even when an
                    // earlier provider has already delivered a cached fix.
                    if(location != null) {
                        // The first cached fix wins; cached fixes from later providers are
                        // ignored.
                        if(!booleanRef.element) {
                            // The flag is raised before the callback, so anything the listener
                            // triggers already sees it set.
                            booleanRef.element = true
                            listener.onLocationChanged(location)
                        }
                    } else {
                        // A provider without a cached fix gets an update request: at least 1000 ms
                        // and 10 m between updates. The request shares booleanRef, so the
                        // once-only rule spans providers.
                        locationManager.requestLocationUpdates(i, 1000, 10.0f, OnceLocationListener(booleanRef, listener, locationManager))
                    }
                } else if(i == GPS_PROVIDER) {
                    val dialog = ConfirmDialog(mainActivity).apply {
                        setTitleText(mainActivity.getString(R.string.lbl_common_reminder))
                        setContent(mainActivity.getString(R.string.msg_common_location_enable))
                        setLeftText(mainActivity.getString(R.string.btn_common_cancel))
                        leftClickListener = MainDismissClickListener(this, 0)
                        setRightText(mainActivity.getString(R.string.btn_common_ok))
                        // OK reuses PermissionDialogListener index 0, which opens the location
                        // source settings.
                        rightClickListener = PermissionDialogListener(mainActivity, 0, this)
                    }
                    // The dialog is shown once for each GPS entry in view.
                    dialog.show()
                }
            }
        }
    }
}
