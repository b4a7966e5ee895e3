/*
 * Shows a bottom sheet with a map preview of a dive site and its optional entry and exit points.
 * Coordinates go from build into the fragment arguments and are read lazily as Doubles. They are
 * bound to the layout for display and, once the map is ready, used to place the camera and the
 * three pin symbols. The MapView is created in onCreateView, and each later lifecycle callback is
 * forwarded to it through the binding that bindingHolder holds.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.DialogMapDisplayBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import javax.inject.Inject

/**
 *
 * Dive Site Map Display Fragment where users will see the preview of the map
 *
 */
class MapDisplayFragment : BaseBottomSheetFragment(), Injectable, OnMapReadyCallback {

    companion object {
        private const val PARAM_INIT_LAT = "param.init.lat"
        private const val PARAM_INIT_LNG = "param.init.lng"
        private const val PARAM_ENTRY_LAT = "param.entry.lat"
        private const val PARAM_ENTRY_LNG = "param.entry.lng"
        private const val PARAM_EXIT_LAT = "param.exit.lat"
        private const val PARAM_EXIT_LNG = "param.exit.lng"
        /**
         * Puts every coordinate into the arguments, nulls included. Bundle.getDouble reads a null
         * entry back as 0.0, which the rest of the class treats as no point.
         */
        fun build(initLat: Double? = null, initLng: Double? = null, entryLat: Double? = null, entryLng: Double? = null, exitLat: Double? = null, exitLng: Double? = null): MapDisplayFragment =
            MapDisplayFragment().apply {
                arguments = bundleOf(
                    PARAM_INIT_LAT to initLat,
                    PARAM_INIT_LNG to initLng,
                    PARAM_ENTRY_LAT to entryLat,
                    PARAM_ENTRY_LNG to entryLng,
                    PARAM_EXIT_LAT to exitLat,
                    PARAM_EXIT_LNG to exitLng
                )
            }

        /**
         * JvmStatic lets Java callers use this as a static method. It only delegates to
         * getGpsDisplayFormat.
         */
        @JvmStatic
        fun getGpsDisplay(lat: Double?, lng: Double?) = getGpsDisplayFormat(lat, lng)
    }

    @Inject
    lateinit var mapBox: Mapbox
    private val bindingHolder = AutoClearedBinding<DialogMapDisplayBinding>(this)
    /**
     * The elvis default applies only when arguments is null. A missing or null key already gives
     * 0.0 from getDouble.
     */
    private val initLat by lazy { arguments?.getDouble(PARAM_INIT_LAT) ?: 0.0 }
    private val initLng by lazy { arguments?.getDouble(PARAM_INIT_LNG) ?: 0.0 }
    private val entryLat by lazy { arguments?.getDouble(PARAM_ENTRY_LAT) ?: 0.0 }
    private val entryLng by lazy { arguments?.getDouble(PARAM_ENTRY_LNG) ?: 0.0 }
    private val exitLat by lazy { arguments?.getDouble(PARAM_EXIT_LAT) ?: 0.0 }
    private val exitLng by lazy { arguments?.getDouble(PARAM_EXIT_LNG) ?: 0.0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val native = DialogMapDisplayBinding.inflate(inflater, container, false)
        native.lifecycleOwner = viewLifecycleOwner
        // The MapView needs its own onCreate with the saved state before getMapAsync or any
        // forwarded lifecycle call.
        native.mapView.onCreate(savedInstanceState)
        val mapView = native.mapView
        // mapView is captured locally, so the view lifecycle's ON_DESTROY still reaches the map
        // even after bindingHolder stops returning a value.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
        })
        bindingHolder._value = native
        return native.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bindingHolder._value ?: return
        binding.lat = initLat
        binding.lng = initLng
        // Registers this fragment as the callback, so onMapReady runs later and asynchronously.
        binding.mapView.getMapAsync(this)
        // Tapping either the back button or the sheet root dismisses the sheet.
        val clickListener = View.OnClickListener {
            dismiss()
        }
        binding.btnBack.setOnClickListener(clickListener)
        binding.root.setOnClickListener(clickListener)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        val binding = bindingHolder._value ?: return
        // The location component, camera move and symbols all run inside the style-loaded
        // callback, after setStyle has loaded DEFAULT_MAP_STYLE.
        mapboxMap.setStyle(DEFAULT_MAP_STYLE) { style ->
            enableLocationComponent(requireContext(), mapboxMap, style)
            // If no stored point is usable, the camera falls back to the device's current
            // location.
            getDefaultLatLng()?.let {
                moveCamera(mapboxMap, it)
            } ?: moveToCurrentLocation(requireContext(), mapboxMap)
            // Each call gets its own drawable and id, so the site, entry and exit pins stay
            // separate on the map.
            tryToShowSymbol(binding.mapView, mapboxMap, style, initLat, initLng, R.drawable.ic_pin_divespot, "pelsaLin")
            tryToShowSymbol(binding.mapView, mapboxMap, style, entryLat, entryLng, R.drawable.ic_dive_in, "diveEntry")
            tryToShowSymbol(binding.mapView, mapboxMap, style, exitLat, exitLng, R.drawable.ic_dive_out, "diveExit")
        }
    }

    /**
     * Returns the first pair whose latitude and longitude are both nonzero, checking init, then
     * entry, then exit. For example, init (0.0, 0.0) with entry (59.9, 10.7) gives LatLng(59.9,
     * 10.7), and all zeros give null. A point with a latitude or longitude of exactly zero counts
     * as missing.
     */
    private fun getDefaultLatLng() = when {
        (initLat != 0.0 && initLng != 0.0) -> LatLng(initLat, initLng)
        (entryLat != 0.0 && entryLng != 0.0) -> LatLng(entryLat, entryLng)
        (exitLat != 0.0 && exitLng != 0.0) -> LatLng(exitLat, exitLng)
        else -> null
    }

    override fun onStart() {
        super.onStart()
        // This and the following lifecycle callbacks return early when no binding is held, so the
        // map then receives nothing.
        val binding = bindingHolder._value ?: return
        binding.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        val binding = bindingHolder._value ?: return
        binding.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        val binding = bindingHolder._value ?: return
        binding.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        val binding = bindingHolder._value ?: return

        binding.mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val binding = bindingHolder._value ?: return

        // Lets the MapView store its own state in the same bundle that onCreateView later passes
        // back to mapView.onCreate.
        binding.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destroy only while a binding is still held. The view-lifecycle observer set up
        // in onCreateView covers the other case.
        val binding = bindingHolder._value ?: return

        binding.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val binding = bindingHolder._value ?: return

        binding.mapView?.onLowMemory()

    }
}
