/*
 * Runs once the map style loads. It hooks up the negative button and turns on the location
 * component when location permission is granted. It then places the camera at the fragment's
 * stored coordinates or at the device's last known location. Finally it starts updating the title
 * whenever the camera goes idle and shows the map icon.
 */
package app.mappicker.ui

import android.view.View
import app.databinding.MapSearchBinding
import app.ui.listeners.SwitchClickListener
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsManager

class MapPickerStyleListener(private val binding:MapSearchBinding,private val fragment:MapPickerFragment,private val mapboxMap:MapboxMap): Style.OnStyleLoaded {

    override fun onStyleLoaded(style :Style) {

        val clickListener= SwitchClickListener(fragment,2,mapboxMap)
        binding.negativeButton.setOnClickListener (clickListener)

        val context=fragment.requireContext()

        val isLocationEnabled= PermissionsManager.areLocationPermissionsGranted(context)

        if(isLocationEnabled){
            val optionsBuilder= LocationComponentOptions.builder(context)
            optionsBuilder.trackingGesturesManagement(true)

            val options = optionsBuilder.build()

            // Activation needs a fully loaded style, so a partly loaded one fails here with
            // IllegalArgumentException.
            if (!style.isFullyLoaded) {
                throw IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.")
            }
            val locationComponentActivationOptions = LocationComponentActivationOptions(context,style,options, true )

            val locationComponent: LocationComponent = mapboxMap.locationComponent
            locationComponent.activateLocationComponent(locationComponentActivationOptions)
            locationComponent.isLocationComponentEnabled = true
            locationComponent.cameraMode = 8
            locationComponent.renderMode = 4
        }

        // Start at the stored position if one is set, otherwise at the last known location
        if(fragment.initLat!=0.0 && fragment.initLng!=0.0){
            // Both coordinates must be nonzero: initLat 0.0 with initLng 10.0 counts as unset and
            // falls back to the last known location.
            fragment.moveCamera(mapboxMap, LatLng(fragment.initLat, fragment.initLng))
        }else {


            // Moves the camera only when a result with a last location arrives; null leaves the
            // camera where it is.
            val onLocation: (LocationEngineResult?)->Unit={point: LocationEngineResult? ->
                point?.lastLocation?.let { LatLng(it.latitude,it.longitude) }?.let {
                    fragment.moveCamera(mapboxMap, it)
                }
            }
            // Without permission the callback gets null right away, so the camera is not moved.
            if(PermissionsManager.areLocationPermissionsGranted(fragment.requireContext())){
              val locationComponent= mapboxMap.locationComponent
                // When the component has no location engine, no request is made and the camera
                // stays put.
                locationComponent.locationEngine?.let {
                    it.getLastLocation(LocationCallbackAdapter(onLocation))
                }
            }

            else onLocation( null)
        }

        // From here on, every camera stop rewrites the title text with the new center.
        mapboxMap.addOnCameraIdleListener(MapPickerCameraListener(binding,fragment,mapboxMap))

        binding.mapIcon.visibility=View.VISIBLE

    }

}
