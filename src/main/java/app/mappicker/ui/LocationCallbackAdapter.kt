package app.mappicker.ui

import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult

/**
 * Passes a location result to [callback], or null when the request fails.
 */
class LocationCallbackAdapter(private val callback: (LocationEngineResult?) -> Unit
) :
  LocationEngineCallback<LocationEngineResult> {
  override fun onSuccess(result: LocationEngineResult) {
    callback(result)
  }

  /**
   * Failures are reported as a null result, so callers treat errors and empty results alike.
   */
  override fun onFailure( exception: Exception) {
    callback(null)
  }

}
