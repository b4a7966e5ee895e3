/*
 * Shows a map in a bottom sheet where the user pans the camera to choose a location, and hands the
 * camera centre back to the fragment that opened it. build stores the optional start coordinates
 * and the target fragment. onCreateView and each lifecycle override pass events on to the MapView.
 * onViewCreated asks for the map, and onMapReady then loads the style before it wires the save
 * button, sets the first camera position and updates the coordinate label. setResult calls the
 * target's onActivityResult with REQUEST_PICK_MAP, and the caller decodes that call with
 * handleResult.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renlavik.android.logbook.databinding.FragmentMapPickerBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.hideKeyboard
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions
import javax.inject.Inject

class MapPickerFragment : BaseBottomSheetFragment(), Injectable, OnMapReadyCallback {

    @Inject
    lateinit var mapBox: Mapbox

    /**
     * Each lifecycle callback reads the binding through value, and the safe calls skip the work
     * when no binding is held.
     */
    private val bindingHolder = AutoClearedBinding<FragmentMapPickerBinding>(this)

    /**
     * Lazy, so the value is first read inside onStyleLoaded, after build has already set the
     * arguments.
     */
    private val initLat: Double by lazy {
        arguments?.getDouble(PARAM_INIT_LAT) ?: 0.0
    }
    private val initLng: Double by lazy {
        arguments?.getDouble(PARAM_INIT_LNG) ?: 0.0
    }

    /**
     * Set in onMapReady; onActivityResult checks isInitialized because a search result can arrive
     * before the map is ready.
     */
    private lateinit var mapboxMap: MapboxMap

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMapPickerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The MapView gets the saved state here, before getMapAsync runs in onViewCreated.
        binding.mapView.onCreate(savedInstanceState)
        val mapView = binding.mapView
        // Destruction is tied to the view lifecycle, because the view can be torn down while the
        // fragment instance itself survives.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
        })
        bindingHolder.value = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingHolder.value?.run {
            btnCancel.setOnClickListener {
                dismiss()
            }
            // onMapReady receives the map later, and the save button does nothing until the style
            // has loaded there.
            mapView.getMapAsync(this@MapPickerFragment)
            searchPelsaLin.setOnClickListener {
                val placeOptions = PlaceOptions.builder()
                    .backgroundColor(Color.WHITE)
                    .build(PlaceOptions.MODE_CARDS)
                val intent = PlaceAutocomplete.IntentBuilder()
                    .accessToken("YOUR_MAPBOX_ACCESS_TOKEN")
                    .placeOptions(placeOptions)
                    .build(requireActivity())
                // The chosen place comes back through this fragment's onActivityResult under
                // REQUEST_CODE_AUTOCOMPLETE.
                startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)
            }
        }
    }

    /**
     * A place chosen in autocomplete recentres the map. If the map is not yet ready, mapboxMap is
     * still uninitialised and the place is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handlePlaceResult(requestCode, resultCode, data)?.takeIf { ::mapboxMap.isInitialized }?.also {
            moveCamera(
                mapboxMap,
                it.center()?.let { point -> LatLng(point.latitude(), point.longitude()) }
            )
        }
        // Runs for every result, including a cancelled search or an unrelated request code.
        hideKeyboard()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this@MapPickerFragment.mapboxMap = mapboxMap
        bindingHolder.value?.run {
            // Style loading is asynchronous, so everything that needs the style or a ready map
            // happens inside this callback.
            mapboxMap.setStyle(DEFAULT_MAP_STYLE, object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    btnSave.setOnClickListener {
                        // Returns the current camera centre, not a tapped point, so the user picks
                        // a location by panning.
                        setResult(mapboxMap.cameraPosition.target)
                    }
                    enableLocationComponent(requireContext(), mapboxMap, style)
                    // 0.0 means no initial position was passed in
                    if (initLat != 0.0 && initLng != 0.0) {
                        moveCamera(mapboxMap, LatLng(initLat, initLng))
                    } else {
                        requireContext().moveToCurrentLocation(mapboxMap)
                    }
                    // Refreshes the label only when camera movement stops, not on every frame of a
                    // pan.
                    mapboxMap.addOnCameraIdleListener(object : MapboxMap.OnCameraIdleListener {
                        override fun onCameraIdle() {
                            mapboxMap.cameraPosition.target.run {
                                tvLocation.text = getGpsDisplayFormat(latitude, longitude)
                            }
                        }
                    })
                    icDivespot.isGone = false
                }
            })
        }

    }

    /**
     * With no target fragment, nothing is delivered and the sheet is only dismissed. Otherwise the
     * target's onActivityResult is called directly, with the parcelable LatLng under PARAM_RESULT
     * and RESULT_OK.
     */
    internal fun setResult(latLng: LatLng) {
        targetFragment?.run {
            Intent().also {
                it.putExtra(PARAM_RESULT, latLng)
                onActivityResult(REQUEST_PICK_MAP, Activity.RESULT_OK, it)
            }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        bindingHolder.value?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        bindingHolder.value?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        bindingHolder.value?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        bindingHolder.value?.mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingHolder.value?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingHolder.value?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingHolder.value?.mapView?.onLowMemory()
    }

    companion object {
        private const val PARAM_INIT_LAT = "param.init.lat"
        private const val PARAM_INIT_LNG = "param.init.lng"

        private const val PARAM_RESULT = "param.pick.result"
        /**
         * The two codes are distinct, so this fragment's onActivityResult can tell an autocomplete
         * result apart from a pick result.
         */
        private const val REQUEST_PICK_MAP = 9527
        private const val REQUEST_CODE_AUTOCOMPLETE = 9528

        /**
         * For example, build(f, 59.9, 10.7) stores both doubles. build(f) stores nulls, getDouble
         * then returns 0.0, and the map moves to the current location instead.
         */
        fun build(target: Fragment, lat: Double? = null, lng: Double? = null): MapPickerFragment {
            return MapPickerFragment().apply {
                arguments = bundleOf(
                    PARAM_INIT_LAT to lat,
                    PARAM_INIT_LNG to lng
                )
                setTargetFragment(target, REQUEST_PICK_MAP)
            }
        }

        /**
         * The caller invokes this from its own onActivityResult. It returns null for other request
         * codes, for a cancel, or for a missing intent.
         */
        fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): LatLng? {
            if (data != null && requestCode == REQUEST_PICK_MAP && resultCode == Activity.RESULT_OK) {
                return data.extras?.getParcelable(PARAM_RESULT)
            }
            return null
        }

        /**
         * Applies the same three checks as handleResult, but for the autocomplete request.
         */
        private fun handlePlaceResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ): CarmenFeature? {
            if (data != null && requestCode == REQUEST_CODE_AUTOCOMPLETE && resultCode == Activity.RESULT_OK) {
                return PlaceAutocomplete.getPlace(data)
            }
            return null
        }
    }
}
