package app.activitymap

import androidx.fragment.app.Fragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapFragment
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.i_2
import com.mapbox.mapboxsdk.location.l_2
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import databinding.FragmentMapDisplayBinding
import locationengine.DefaultLocationEngine
import mapannotation.MapPathManager
import mapannotation.MapPinManager
import maplocation.LastLocationCallback
import maplocation.MoveToLastLocation
import permission.LocationPermissions

// Shared style callback: kind 0 serves the activity map, any other kind the device map display.
class ActivityMapStyleCallback(
    @JvmField val host: Fragment,
    @JvmField val mapboxMap: MapboxMap,
    @JvmField val arg: Any,
    @JvmField val kind: Int,
) : Style.OnStyleLoaded {
    /**
     * The host and arg types are fixed by kind: a mismatched pair fails here with a
     * ClassCastException rather than earlier.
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
                binding = arg as FragmentMapDisplayBinding,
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
        fragment.mapStyle = style
        fragment.mapboxMap = mapboxMap
        fragment.pathManager = MapPathManager(mapView, mapboxMap, style)
        fragment.markerRepository = MapPinManager(mapView, mapboxMap, style)
        fragment.markerRepository?.setIconOverlapAllowed(true)
        fragment.markerRepository?.setTextOverlapAllowed(true)
        // Replays the current activity data by hand, since an emission before the managers existed
        // had nothing to draw onto.
        fragment.activityObserver.onChanged(
            fragment.viewModel?.activityData?.value
        )
    }

    private fun onStyleLoaded(
        binding: FragmentMapDisplayBinding,
        style: Style,
        mapboxMap: MapboxMap,
        fragment: MapDisplayFragment,
    ) {
        val context = fragment.requireContext()
        if (LocationPermissions.isGranted(context)) {
            val optionsBuilder = l_2.b_2(l_2.a(context))
            optionsBuilder.z = true
            val options = optionsBuilder.a()
            // Activation options require a fully loaded style; this throws instead of activating
            // the location component against a partial one.
            if (!style.f) {
                throw IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.")
            }
            val activationOptions = i_2(context, style, options, true)
            val locationComponent = mapboxMap.j
            locationComponent.b(activationOptions)
            locationComponent.h()
            locationComponent.g(8)
            locationComponent.j(4)
        }

        // Camera target: dive site first, then entry point, then exit point; zero means unset
        val latLng: LatLng? =
            if (fragment.pelsaLinLatitude() != 0.0 && fragment.pelsaLinLongitude() != 0.0) {
                LatLng(fragment.pelsaLinLatitude(), fragment.pelsaLinLongitude())
            } else if ((fragment.entryLatitude.value as Number).toDouble() != 0.0
                && (fragment.entryLongitude.value as Number).toDouble() != 0.0
            ) {
                LatLng(
                    (fragment.entryLatitude.value as Number).toDouble(),
                    (fragment.entryLongitude.value as Number).toDouble()
                )
            } else if ((fragment.exitLatitude.value as Number).toDouble() != 0.0
                && (fragment.exitLongitude.value as Number).toDouble() != 0.0
            ) {
                LatLng(
                    (fragment.exitLatitude.value as Number).toDouble(),
                    (fragment.exitLongitude.value as Number).toDouble()
                )
            } else {
                null
            }

        // With no stored coordinate the camera falls back to the device's last known location when
        // permission is granted, otherwise the callback receives null.
        if (latLng == null) {
            val locationContext = fragment.requireContext()
            val onLocation = MoveToLastLocation(fragment, mapboxMap)
            if (LocationPermissions.isGranted(locationContext)) {
                val locationComponent = mapboxMap.j
                locationComponent.c()
                val locationEngine = locationComponent.e
                // The engine can be null, in which case the camera is left where it is.
                if (locationEngine != null) {
                    (locationEngine as DefaultLocationEngine).getLastLocation(LastLocationCallback(onLocation))
                }
            } else {
                onLocation.invoke(null)
            }
        } else {
            // Zoom 14; -1.0 for bearing and tilt leaves those unchanged.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(latLng, 14.0, -1.0, -1.0, null)
            )
            mapboxMap.f()
            // Animates the camera over 300 ms.
            mapboxMap.d.a(mapboxMap, cameraUpdate, 300, null)
        }

        // All three pins are added even when their coordinates are zero; only the camera choice
        // skips unset values.
        val mapView = binding.mapView
        MapDisplayFragment.addPin(
            mapView, mapboxMap, style,
            fragment.pelsaLinLatitude(), fragment.pelsaLinLongitude(),
            R.drawable.ic_pin_divespot, "pelsaLin"
        )
        MapDisplayFragment.addPin(
            mapView, mapboxMap, style,
            (fragment.entryLatitude.value as Number).toDouble(),
            (fragment.entryLongitude.value as Number).toDouble(),
            R.drawable.ic_dive_in, "diveEntry"
        )
        MapDisplayFragment.addPin(
            mapView, mapboxMap, style,
            (fragment.exitLatitude.value as Number).toDouble(),
            (fragment.exitLongitude.value as Number).toDouble(),
            R.drawable.ic_dive_out, "diveExit"
        )
    }
}
