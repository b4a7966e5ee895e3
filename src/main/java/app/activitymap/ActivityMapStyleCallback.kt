/*
 * Finishes map setup after a style loads, for two different fragments. For the activity map it
 * stores the style, the map and new line and symbol managers on the fragment, then replays the
 * current activity data through the fragment's observer. For the device map display it turns on
 * the location puck when fine location is granted, moves the camera to the first stored coordinate
 * or to the device's last location, and adds site, entry and exit pins through
 * MapDisplayFragment.addPin.
 */
package app.activitymap

import androidx.fragment.app.Fragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapFragment
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.databinding.MapDisplayBinding
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager

// Shared style callback: kind 0 serves the activity map, any other kind the device map display.
class ActivityMapStyleCallback(
    @JvmField val host: Fragment,
    @JvmField val mapboxMap: MapboxMap,
    @JvmField val arg: Any,
    @JvmField val kind: Int,
) : Style.OnStyleLoaded {
    /**
     * arg must be a MapView for kind 0 and a MapDisplayBinding otherwise; a mismatch fails at the
     * cast with ClassCastException.
     */
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> taskCallback(
                style = style,
                mapboxMap = mapboxMap,
                fragment = host as ActivityMapFragment,
                mapView = arg as MapView,
            )

            else -> onStyleLoaded(
                binding = arg as MapDisplayBinding,
                style = style,
                mapboxMap = mapboxMap,
                fragment = host as MapDisplayFragment,
            )
        }
    }

    private fun taskCallback(
        style: Style,
        mapboxMap: MapboxMap,
        fragment: ActivityMapFragment,
        mapView: MapView,
    ) {
        // The fields are filled before the observer runs, so the replay below sees the loaded
        // style and the new managers.
        fragment.mapStyle = style
        fragment.mapboxMap = mapboxMap
        fragment.pathManager = LineManager(mapView, mapboxMap, style)
        fragment.markerRepository = SymbolManager(mapView, mapboxMap, style)
        // Overlap is allowed so colliding icons and labels are still shown.
        fragment.markerRepository?.setIconAllowOverlap(true)
        fragment.markerRepository?.setTextAllowOverlap(true)
        // Pushes the current activity data through the observer by hand, so data already present
        // when the style finished is handled now; a missing view model or value passes null.
        fragment.activityObserver.onChanged(
            fragment.viewModel?.activityData?.value
        )
    }

    /**
     * Device map branch; it reads the fragment's stored coordinates, where 0.0 means unset.
     */
    private fun onStyleLoaded(
        binding: MapDisplayBinding,
        style: Style,
        mapboxMap: MapboxMap,
        fragment: MapDisplayFragment,
    ) {
        val context = fragment.requireContext()
        if (isLocationGranted(context)) {
            val optionsBuilder = LocationComponentOptions.builder(context)
            optionsBuilder.trackingGesturesManagement(true)
            val options = optionsBuilder.build()
            // Fails with an exception before building the activation options if the style is only
            // partly loaded.
            if (!style.isFullyLoaded) {
                throw IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.")
            }
            val activationOptions = LocationComponentActivationOptions(context, style, options, true)
            val locationComponent = mapboxMap.locationComponent
            locationComponent.activateLocationComponent(activationOptions)
            locationComponent.isLocationComponentEnabled = true
            // The camera is not tied to the device position, so the explicit camera moves below
            // stay in control.
            locationComponent.cameraMode = CameraMode.NONE
            locationComponent.renderMode = RenderMode.COMPASS
        }

        // Camera target: dive site first, then entry point, then exit point; zero means unset
        val latLng: LatLng? =
            if (fragment.initLat != 0.0 && fragment.initLng != 0.0) {
                // Both components must be nonzero: a site at (59.9, 0.0) is skipped, so an entry
                // of (60.1, 5.2) would be used instead.
                LatLng(fragment.initLat, fragment.initLng)
            } else if (fragment.entryLat != 0.0 && fragment.entryLng != 0.0) {
                LatLng(fragment.entryLat, fragment.entryLng)
            } else if (fragment.exitLat != 0.0 && fragment.exitLng != 0.0) {
                LatLng(fragment.exitLat, fragment.exitLng)
            } else {
                null
            }

        // With no stored coordinate the camera falls back to the device's last known location when
        // permission is granted, otherwise it is left where it is.
        if (latLng == null) {
            if (isLocationGranted(context)) {
                val locationComponent = mapboxMap.locationComponent
                val locationEngine = locationComponent.locationEngine
                // Runs asynchronously, so the camera moves later; a null engine skips the move
                // entirely.
                locationEngine?.getLastLocation(object : LocationEngineCallback<LocationEngineResult> {
                    override fun onSuccess(result: LocationEngineResult?) {
                        // A null result or a missing last location leaves the camera unchanged.
                        val location = result?.lastLocation ?: return
                        // Zoom 14, animated over 300 ms, the same as the stored-coordinate path
                        // below.
                        mapboxMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(LatLng(location.latitude, location.longitude), 14.0, -1.0, -1.0, null)
                            ),
                            300
                        )
                    }

                    // Failures are ignored, and the camera stays where it was.
                    override fun onFailure(exception: Exception) {}
                })
            }
        } else {
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(latLng, 14.0, -1.0, -1.0, null)
            )
            mapboxMap.animateCamera(cameraUpdate, 300, null)
        }

        val mapView = binding.mapView
        // All three pins are requested even when their coordinates are 0.0; addPin decides what to
        // do with those.
        MapDisplayFragment.addPin(
            mapView, mapboxMap, style,
            fragment.initLat, fragment.initLng,
            R.drawable.ic_pin_divespot, "pelsaLin"
        )
        MapDisplayFragment.addPin(
            mapView, mapboxMap, style,
            fragment.entryLat, fragment.entryLng,
            R.drawable.ic_dive_in, "diveEntry"
        )
        MapDisplayFragment.addPin(
            mapView, mapboxMap, style,
            fragment.exitLat, fragment.exitLng,
            R.drawable.ic_dive_out, "diveExit"
        )
    }

    /**
     * Checks ACCESS_FINE_LOCATION only, so a grant of coarse location alone counts as not granted.
     */
    private fun isLocationGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
