/*
 * Adapts location engine callbacks to a MoveCameraToLocation function. A success forwards the
 * result, and a failure drops the exception and passes null.
 */
package app.mapdisplay

import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult

class LocationCallbackAdapter(callback: MoveCameraToLocation) : LocationEngineCallback<LocationEngineResult> {

    val onLocation: (LocationEngineResult?) -> Unit = callback

    override fun onSuccess(location: LocationEngineResult) {
        onLocation(location)
    }

    override fun onFailure(exception: Exception) {
        onLocation(null)
    }
}
