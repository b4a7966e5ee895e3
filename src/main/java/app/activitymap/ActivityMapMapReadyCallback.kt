/*
 * Once the map is ready, loads the fixed style URL and passes the fragment, map and view to
 * ActivityMapStyleCallback with kind 0, which selects the activity-map branch.
 */
package app.activitymap

import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapFragment
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class ActivityMapMapReadyCallback(
    @JvmField val fragment: ActivityMapFragment,
    @JvmField val mapView: MapView
) : OnMapReadyCallback {
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.setStyle(
            "mapbox://styles/example-account/example-style",
            ActivityMapStyleCallback(fragment, mapboxMap, mapView, 0)
        )
    }
}
