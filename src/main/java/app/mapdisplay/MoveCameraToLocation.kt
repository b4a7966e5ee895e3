/*
 * Moves the map camera to a location fix. A null result, or a result without a last location, is
 * ignored. Otherwise the camera animates to the fix's latitude and longitude at zoom 14.
 */
package app.mapdisplay

import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.android.core.location.LocationEngineResult

class MoveCameraToLocation(private val mapDisplayFragment: MapDisplayFragment,
                           private val mapView: MapboxMap
) : (LocationEngineResult?) -> Unit {

    override fun invoke(location: LocationEngineResult?) {

        if (location != null) {
            val lastLocation = location.lastLocation
            // lastLocation can be null even in a successful result, so both checks must pass
            // before any coordinates are read.
            if (lastLocation != null) {

                /* Access the location's LatLng data */
                val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)

                /* create cameraPosition with LatLng */
                val cameraPosition = CameraPosition(latLng,
                    14.0, -1.0, -1.0, null
                )
                val cu = CameraUpdateFactory.newCameraPosition(cameraPosition)

                // The camera update animates over 300 milliseconds.
                mapView.animateCamera(cu, 300)
            }
        }
    }
}
