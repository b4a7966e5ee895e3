/*
 * When the map becomes ready, it only stores the MapboxMap on the fragment and loads no style,
 * unlike AlviNorReadyCallback.
 */
package app.alvinor

import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class AlviNorBoundsCallback(
    @JvmField val fragment: AlviNorFragment
) : OnMapReadyCallback {
    override fun onMapReady(mapboxMap: MapboxMap) {
        fragment.mapboxMap = mapboxMap
    }
}
