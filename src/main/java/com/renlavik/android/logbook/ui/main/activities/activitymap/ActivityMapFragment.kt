/*
 * Shows one stored activity on a Mapbox map. onCreateView copies the activityId argument into the
 * view model, inflates the binding, creates the MapView and asks for the map asynchronously.
 * mapboxMap, mapStyle, pathManager and markerRepository stay null until the ready callback fills
 * them, and activityObserver draws nothing until they are set. The fragment passes each of its
 * lifecycle steps to the MapView, ending with onDestroy in onDestroyView.
 */
package com.renlavik.android.logbook.ui.main.activities.activitymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import com.renlavik.android.logbook.savedStateCreationExtras
import androidx.navigation.fragment.findNavController
import app.activitymap.ActivityMapFragmentBase
import app.activitymap.ActivityMapMapReadyCallback
import app.api.Environment
import app.ble.EventObserver
import app.databinding.ActivityMapBinding
import app.dive.data.ActivityCoordinates
import app.dive.entity.ActivityEntity
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions

/**
 * Full-screen map of one activity: its route (the activity's encoded polyline) and pins at its
 * entry and exit points. Written from its callers: the injector sets [environment], the style
 * callback hands over the map, its style and the line and pin managers, then replays the activity
 * through [activityObserver]; the map button closes the screen.
 */
class ActivityMapFragment : ActivityMapFragmentBase() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var environment: Environment

    // Hilt's view-model factory reads the saved-state owner from the creation extras (as on AtmosFragment).
    init {
        enableSavedStateHandles()
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = savedStateCreationExtras()

    /**
     * Set in onCreateView and null before that.
     */
    var viewModel: ActivityMapViewModel? = null
    /**
     * Set to null in onDestroyView after the MapView is destroyed, so the null-checked lifecycle
     * calls after that do nothing.
     */
    var binding: ActivityMapBinding? = null
    var mapboxMap: MapboxMap? = null
    var mapStyle: Style? = null
    var pathManager: LineManager? = null
    var markerRepository: SymbolManager? = null

    /**
     * Draws the activity once the managers exist; before the style is loaded it does nothing, and
     * the style callback replays the current value.
     */
    val activityObserver = Observer<ActivityEntity?> { activity ->
        val lines = pathManager ?: return@Observer
        val pins = markerRepository ?: return@Observer
        // All three are needed; if any is missing the value is skipped until the style callback
        // replays it.
        val map = mapboxMap ?: return@Observer
        // The polyline is decoded at precision 5, meaning its integers are divided by 100000; an
        // empty string counts as no route.
        val route = activity?.mapboxPolyline?.takeIf { it.isNotEmpty() }?.let { LineString.fromPolyline(it, 5).coordinates() }
        if (!route.isNullOrEmpty()) {
            // Lines and pins are only added here, never removed, so each value delivered adds
            // another set.
            lines.create(LineOptions().withGeometry(LineString.fromLngLats(route)).withLineColor("#458bc3").withLineWidth(4.0f))
        }
        // Entry and exit are pinned only when isSet accepts both coordinates.
        val points = listOfNotNull(activity?.entryPosition, activity?.exitPosition).filter(::isSet)
        points.forEach {
            pins.create(SymbolOptions().withGeometry(Point.fromLngLat(it.longitude ?: 0.0, it.latitude ?: 0.0)))
        }
        // Route points and pins are merged into one list for the camera; the 0.0 fallback is never
        // reached for pins, because isSet has already dropped null coordinates.
        val all = (route ?: emptyList()).map { LatLng(it.latitude(), it.longitude()) } +
            points.map { LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0) }
        // The camera fits the route and pins; a single point is shown at zoom 14.
        when {
            // With two or more points the camera fits their bounds with 10 pixels of padding on
            // each side over 300 ms; with none it stays where it is.
            all.size > 1 -> map.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(all).build(), 10, 10, 10, 10), 300)
            all.size == 1 -> map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(all[0], 14.0, -1.0, -1.0, null)), 300)
        }
    }

    /**
     * Exactly 0.0 on either axis counts as unset, so a point on the equator or on the prime
     * meridian gets no pin.
     */
    private fun isSet(position: ActivityCoordinates): Boolean =
        (position.latitude ?: 0.0) != 0.0 && (position.longitude ?: 0.0) != 0.0

    private val closeObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the fragment, so the view model outlives a re-created view.
        val model = ViewModelProvider(this).get(ActivityMapViewModel::class.java)
        viewModel = model
        // Set only when the argument is present; without it activityId has no value and
        // activityData never emits.
        arguments?.getString("activityId")?.let { model.activityId.value = it }
        val mapBinding = ActivityMapBinding.inflate(inflater, container, false)
        binding = mapBinding
        mapBinding.setViewModel(model)
        mapBinding.lifecycleOwner = viewLifecycleOwner
        // The MapView needs onCreate with the saved state before getMapAsync and its other
        // lifecycle calls.
        mapBinding.mapView.onCreate(savedInstanceState)
        mapBinding.mapView.getMapAsync(ActivityMapMapReadyCallback(this, mapBinding.mapView))
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // added again for a new one.
        model.activityData.observe(viewLifecycleOwner, activityObserver)
        model.mapEvent.observe(viewLifecycleOwner, closeObserver)
        return mapBinding.root
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the MapView before the super call; start and resume reach it after.
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }
}
