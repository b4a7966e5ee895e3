/*
 * Whenever the camera stops moving, writes the map center's latitude and longitude into the title
 * text, with six decimals each.
 */
package app.mappicker.ui

import app.databinding.MapSearchBinding
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.mapbox.mapboxsdk.maps.MapboxMap

class MapPickerCameraListener(private val binding:MapSearchBinding,private val fragment:MapPickerFragment,private val mapboxMap:MapboxMap): MapboxMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        val location=mapboxMap.cameraPosition.target
        // For example, 59.9 and 10.75 become "59.900000, 10.750000"; the default locale may print
        // commas as decimal marks.
        val value=String.format("%.6f, %.6f", location.latitude,location.longitude)
        binding.titleText.text=value

    }
}
