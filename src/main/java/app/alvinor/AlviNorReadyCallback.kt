/*
 * Once the map is ready, loads the fixed style URL and hands the fragment, map and view to
 * AlviNorStyleCallback, which finishes the setup after the style has loaded.
 */
package app.alvinor

import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class AlviNorReadyCallback(
    @JvmField val fragment: AlviNorFragment,
    @JvmField val mapView: MapView
    ) : OnMapReadyCallback {
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.setStyle(
            "mapbox://styles/example-account/example-style",
            AlviNorStyleCallback(
                fragment = fragment, mapView = mapView, mapboxMap = mapboxMap
            )
        )
    }
}
