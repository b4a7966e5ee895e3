/*
 * Hosts a Mapbox map that recentres on a place chosen through a place search. Factory stores
 * optional starting coordinates and registers the caller as target fragment with request code
 * 9527. onViewCreated wires the positive button and the search view to listeners and requests the
 * map. onMapReady stores the map in the mapboxMap field and loads a style through
 * MapPickerStyleListener. A result for request code 9528 is parsed into a feature, and moveCamera
 * animates the camera to its centre; the keyboard is then hidden.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mappicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.common.BindingHolder
import com.renlavik.android.logbook.AtmosFragment
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import app.api.Environment
import com.renlavik.android.logbook.R
import app.databinding.MapSearchBinding
import javax.inject.Inject
import app.ui.listeners2.AddPhotoListener
import app.ui.listeners2.SwitchClickListener
import app.mappicker.ui.HiltMapPickerFragment
import app.mappicker.ui.MapPickerStyleListener

class MapPickerFragment : HiltMapPickerFragment(), OnMapReadyCallback {
    internal companion object {
        const val ZERO = 0
    }

    /**
     * A null coordinate is stored as a null entry, which getDouble reads back as 0.0.
     */
    object Factory {
        fun newInstance(
            target: AtmosFragment,
            initLat: Double?,
            initLng: Double?
        ) = MapPickerFragment().apply {
            arguments = bundleOf(
                "param.init.lat" to initLat,
                "param.init.lng" to initLng
            )
            // The target fragment and request code 9527 link this picker's result back to the
            // fragment that created it.
            setTargetFragment(target, 9527)
        }
    }

    @Inject
    lateinit var environment: Environment

    /**
     * The lifecycle overrides below reach the map view only through this holder.
     */
    val bindingHolder = BindingHolder<MapSearchBinding>(this)
    /**
     * Each coordinate is read once on first access and then cached.
     */
    val initLat by lazy { arguments?.getDouble("param.init.lat") ?: 0.0 }
    val initLng by lazy { arguments?.getDouble("param.init.lng") ?: 0.0 }

    /**
     * Set only in onMapReady, so reading it earlier throws; onActivityResult gets the map through
     * getMapAsync instead.
     */
    lateinit var mapboxMap: MapboxMap

    /**
     * Results coming in before the map is ready move the camera once the map becomes ready.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Place search result carrying the selected feature as JSON
        val carmenFeature =
            if (data != null && (requestCode == 9528) && (resultCode == Activity.RESULT_OK)) {
                CarmenFeature.fromJson(
                    data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat")
                )
            } else {
                null
            }
        // Nothing moves if the view binding has already been cleared at this point.
        carmenFeature?.let { feature ->
            bindingHolder.binding?.mapView?.getMapAsync { map ->
                moveCamera(map, feature.center()?.let {
                    // For example, a centre with longitude 2.35 and latitude 48.85 becomes
                    // LatLng(48.85, 2.35); a null centre reaches moveCamera as null, and it
                    // returns without moving.
                    LatLng(it.latitude(), it.longitude())
                })
            }
        }
        // Focus is cleared and the keyboard hidden for every result, including cancelled ones and
        // other request codes.
        view?.clearFocus()
        view?.context?.let { context ->
            androidx.core.content.ContextCompat.getSystemService(
                context, InputMethodManager::class.java
            )?.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Mapbox has to be initialised with the token before the layout's MapView is inflated.
        Mapbox.getInstance(inflater.context, getString(R.string.mapbox_access_token))
        val binding = MapSearchBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // The map view is created with the saved state before any lifecycle event is forwarded
            // to it.
            mapView.onCreate(savedInstanceState)
            // The holder drops the binding before onDestroy runs, so the map is destroyed with the view.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
            })
        }
        bindingHolder.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingHolder.binding?.mapView?.onDestroy()
    }

    /**
     * Each override calls super first and then passes the same event to the map view, while a
     * binding is set.
     */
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
            // Both listeners receive this fragment along with a numeric argument; the map
            // requested here is delivered to onMapReady.
            positiveButton.setOnClickListener(
                AddPhotoListener(1, this@MapPickerFragment)
            )
            mapView.getMapAsync(this@MapPickerFragment)
            searchView.setOnClickListener(
                SwitchClickListener(4, this@MapPickerFragment)
            )
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // The map is stored before setStyle, so the field is usable even while the style is still
        // loading.
        this.mapboxMap = mapboxMap
        bindingHolder.binding?.let { binding ->
            mapboxMap.setStyle(
                "mapbox://styles/example-account/example-style-id",
                MapPickerStyleListener(
                    binding, this@MapPickerFragment,
                    mapboxMap
                )
            )
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingHolder.binding?.mapView?.onLowMemory()
    }

    /**
     * Animates over 300 ms to the target at zoom 14, whatever the current zoom is; a null target
     * returns at once.
     */
    fun moveCamera(map: MapboxMap, requestLatLng: LatLng?) {
        requestLatLng ?: return
        val position = CameraPosition.Builder()
            .target(requestLatLng)
            .zoom(14.0)
            .build()

        map.animateCamera(CameraUpdateFactory.newCameraPosition(position), 300)
    }
}
