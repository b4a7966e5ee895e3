/*
 * Hosts a Mapbox map whose starting coordinates come from fragment arguments, and forwards each
 * fragment lifecycle callback to the map view held in the binding. onCreateView initialises Mapbox
 * and inflates the layout. onViewCreated then binds the starting latitude and longitude, requests
 * the map asynchronously and attaches one click listener to two views. When the map arrives,
 * onMapReady loads a style and hands the fragment, map and binding to a style callback. The
 * companion helper addPin turns a drawable resource into a named style image and places one symbol
 * for it at a coordinate.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mapdisplay

import app.activitymap.ActivityMapStyleCallback
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.common.BindingHolder
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import app.api.Environment
import com.renlavik.android.logbook.R
import app.databinding.MapDisplayBinding
import javax.inject.Inject
import app.ui.listeners2.ClickActionListener
import app.mapdisplay.MapDisplayFragmentBase
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions

class MapDisplayFragment : MapDisplayFragmentBase(), OnMapReadyCallback {
    companion object {
        /**
         * Used as the left and top bounds when the drawable is painted onto its bitmap.
         */
        internal const val ZERO = 0

        /**
         * The style must already be loaded, because the icon is registered on it under title and
         * the symbol refers to the icon by that same name. Each call builds its own SymbolManager,
         * so every pin belongs to a separate manager.
         */
        fun addPin(
            mapView: MapView,
            mapboxMap: MapboxMap,
            style: Style,
            lat: Double,
            lng: Double,
            @DrawableRes res: Int,
            title: String
        ) {
            // Coordinates of 0.0 count as unset; no marker is placed then
            if (lat == 0.0 || lng == 0.0) return
            // For example, lat 59.9 and lng 10.7 pass the check above, while a point exactly on
            // the equator or the prime meridian is skipped as unset.
            val requestLatLng = LatLng(lat, lng)
            val drawable =
                ContextCompat.getDrawable(mapView.context, res)
            // The drawable is rasterised at its intrinsic size because the style stores bitmaps;
            // the non-null assertion throws if getDrawable returns null.
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds span the whole canvas, which has the drawable's intrinsic size, so the
            // image is drawn unscaled.
            drawable.setBounds(ZERO, ZERO, canvas.width, canvas.height)
            drawable.draw(canvas)
            // The false flag registers a plain icon rather than an SDF one, so the bitmap keeps
            // its own colours.
            style.addImage(title, bitmap, false)

            // Overlap is allowed, so pins that sit close together are all drawn.
            val markerRepository = SymbolManager(mapView, mapboxMap, style).apply {
                setIconAllowOverlap(true)
                setTextAllowOverlap(true)
            }
            // GeoJSON points take longitude first, the reverse of LatLng, hence the order of the
            // arguments.
            val point = com.mapbox.geojson.Point.fromLngLat(
                requestLatLng.longitude,
                requestLatLng.latitude
            )
            // The icon is looked up by the same title string passed to addImage above.
            val markerRequest = SymbolOptions()
                .withGeometry(point)
                .withIconImage(title)
            markerRepository.create(markerRequest)
        }
    }

    @Inject
    lateinit var environment: Environment

    /**
     * The lifecycle overrides below reach the map view through this holder with safe calls, so
     * they do nothing while no binding is set.
     */
    val bindingHolder = BindingHolder<MapDisplayBinding>(this)

    /**
     * Missing arguments fall back to 0.0, which addPin treats as unset.
     */
    val initLat by lazy { arguments?.getDouble("param.init.lat") ?: 0.0 }
    val initLng by lazy { arguments?.getDouble("param.init.lng") ?: 0.0 }
    /**
     * Each value is read from the arguments once, on first access, and then cached.
     */
    val entryLat by lazy { arguments?.getDouble("param.entry.lat") ?: 0.0 }
    val entryLng by lazy { arguments?.getDouble("param.entry.lng") ?: 0.0 }
    val exitLat by lazy { arguments?.getDouble("param.exit.lat") ?: 0.0 }
    val exitLng by lazy { arguments?.getDouble("param.exit.lng") ?: 0.0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Mapbox has to be initialised with the access token before the MapView in the layout is
        // inflated, so this call comes first.
        Mapbox.getInstance(inflater.context, getString(R.string.mapbox_access_token))
        val binding = MapDisplayBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Creating the map view here with the saved state gives the later forwarded lifecycle
            // calls a created map to act on.
            mapView.onCreate(savedInstanceState)
        }
        bindingHolder.binding = binding
        return binding.root
    }

    /**
     * Every lifecycle override calls super first and then passes the same event to the map view,
     * which needs the whole sequence to manage its rendering and resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        bindingHolder.binding?.mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        bindingHolder.binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindingHolder.binding?.mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingHolder.binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        bindingHolder.binding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        bindingHolder.binding?.mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingHolder.binding?.apply {
            // Feeds the starting coordinates to the layout; with no arguments both are 0.0.
            setLatitude(initLat)
            setLongitude(initLng)
            // The map is delivered later to onMapReady, so nothing in this block can touch the
            // MapboxMap.
            mapView.getMapAsync(this@MapDisplayFragment)
            // A single listener instance is shared, so taps on the back button and on the map
            // background reach the same handler.
            ClickActionListener(2, this@MapDisplayFragment).also { listener ->
                btnBack.setOnClickListener(listener)
                bgMap.setOnClickListener(listener)
            }
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // If the binding is already gone, no style is loaded.
        bindingHolder.binding?.let { binding ->
            mapboxMap.setStyle(
                "mapbox://styles/example-account/example-style-id", ActivityMapStyleCallback(
                    this, mapboxMap, binding, 1
                )
            )
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingHolder.binding?.mapView?.onLowMemory()
    }

}
