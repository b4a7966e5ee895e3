package app.mapdisplay

import com.mapbox.android.core.location.LocationEngineCallback as d_2
import com.mapbox.android.core.location.LocationEngineResult as g

class LocationCallbackAdapter(callback: MoveCameraToLocation) : d_2<g> {

    val onLocation: (g?) -> Unit = callback

    override fun onSuccess(location: g) {
        onLocation(location)
    }

    /**
     * Failures are passed on as a null location, which the callback ignores.
     */
    override fun onFailure(exception: Exception) {
        onLocation(null)
    }
}
