/*
 * Once a style loads, stores the style, the map and a new symbol manager on the fragment, then
 * replays the current points and dive-site values through the fragment's two observers so data
 * already held by the view model is handled now.
 */
package app.alvinor

import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager

class AlviNorStyleCallback(
    @JvmField val fragment: AlviNorFragment,
    @JvmField val mapView: MapView,
    @JvmField val mapboxMap: MapboxMap
    ) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        fragment.mapStyle = style
        fragment.mapboxMap = mapboxMap
        fragment.markerRepository = SymbolManager(mapView, mapboxMap, style)
        // Overlap is on for both icons and labels, so colliding markers stay visible.
        fragment.markerRepository?.setIconAllowOverlap(true)
        fragment.markerRepository?.setTextAllowOverlap(true)
        fragment.pointObserver.onChanged(
            fragment.viewModel?.points?.value
        )
        fragment.pelsaLinObserver.onChanged(
            fragment.viewModel?.diveSites?.value
        )
    }
}
