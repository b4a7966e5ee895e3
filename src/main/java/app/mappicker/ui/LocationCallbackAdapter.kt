package app.mappicker.ui

import com.mapbox.android.core.location.LocationEngineCallback as LocationResultCallback
import com.mapbox.android.core.location.LocationEngineResult as LocationResult

/**
 * Passes a location result to [callback], or null when the request fails.
 */
class LocationCallbackAdapter(private val callback: (LocationResult?) -> Unit
) :
  LocationResultCallback<LocationResult> {
  override fun onSuccess(result: LocationResult) {
    callback(result)
  }

  /**
   * Failures are reported as a null result, so callers treat errors and empty results alike.
   */
  override fun onFailure( exception: Exception) {
    callback(null)
  }

}
