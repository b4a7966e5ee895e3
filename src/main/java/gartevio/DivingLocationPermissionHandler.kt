/*
 * When invoked, asks the fragment for location updates from the gps and network providers. It
 * writes each received location into the view model's currentLocation value.
 */
package gartevio

import android.location.Location
import android.location.LocationListener

class DivingLocationPermissionHandler(private val fragment: GarteVioFragment) : (kotlin.Unit) -> Unit {
    override fun invoke(v: kotlin.Unit) {
        fragment.requestLocationUpdates(arrayOf("gps", "network"), object : LocationListener {
            override fun onLocationChanged(location: Location) {
                fragment.viewModel?.currentLocation?.value = location
            }
        })
    }
}
