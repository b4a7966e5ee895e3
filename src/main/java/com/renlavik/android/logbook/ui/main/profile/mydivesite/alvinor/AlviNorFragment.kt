/*
 * Shows a full-screen dialog with a Mapbox map centred on one coordinate pair taken from the
 * fragment arguments, with a pin icon at that spot. onCreateView first connects the view model's
 * LiveData to three observers. It then sets up Mapbox and inflates the binding, and last writes
 * the parsed latitude and longitude into the view model, which is what makes the point and marker
 * streams emit. The point observer moves the camera, while each marker's icon is fetched by Glide
 * and handed to PelsaLinMarkerTarget, which adds it through mapStyle and markerRepository once
 * those are set. The remaining lifecycle overrides forward each event to the MapView.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.Environment
import app.ble.EventObserver
import com.bumptech.glide.Glide
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import app.databinding.FragmentAlviNorBinding
import com.bumptech.glide.request.target.CustomTarget
import javax.inject.Inject
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import app.model.LocationMarker
import app.alvinor.AlviNorBoundsCallback
import app.alvinor.AlviNorFragmentArgs
import app.alvinor.AlviNorFragmentBase
import app.alvinor.AlviNorReadyCallback
import com.bumptech.glide.request.transition.Transition

class AlviNorFragment : AlviNorFragmentBase() {

    companion object {
        /**
         * Zero padding applied to every side of the dialog's decor view.
         */
        private const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var environment: Environment

    var viewModel: AlviNorViewModel? = null

    var binding: FragmentAlviNorBinding? = null

    /**
     * Stays null until assigned elsewhere; every use in this class goes through a safe call, so a
     * camera move or marker that arrives before then has no effect.
     */
    var mapboxMap: MapboxMap? = null

    var mapStyle: Style? = null

    var markerRepository: SymbolManager? = null

    /**
     * Centres the camera on each non-null point at zoom level 13; a null value leaves the camera
     * where it is.
     */
    val pointObserver = Observer<Point?> {
        it?.let {
            mapboxMap?.apply {
                cameraPosition = CameraPosition.Builder()
                    .target(LatLng(it.latitude(), it.longitude()))
                    .zoom(13.toDouble())
                    .build()
            }
        }
    }

    private val dismissEvent = EventObserver<Unit> {
        dismiss()
    }

    /**
     * Starts one Glide bitmap load per marker, with the marker's address as the image source; each
     * result goes to its own target, which holds this fragment.
     */
    val pelsaLinObserver = Observer<List<LocationMarker>?> {
        it?.forEach { marker ->
            Glide.with(this).asBitmap().load(marker.address).
                into(PelsaLinMarkerTarget(marker, this))
        }
    }

    // Registers the loaded icon with the map style and places a symbol at the marker's location.
    class PelsaLinMarkerTarget(private val marker: LocationMarker, private val fragment: AlviNorFragment) :
        CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Glide was asked for a bitmap with asBitmap, so every resource delivered here is one.
            val bitmap = resource
            val latLng = LatLng(marker.location.latitude(), marker.location.longitude())

            // Point.fromLngLat takes longitude first, so the LatLng built above is unpacked back
            // into longitude, latitude order.
            val markerRequest = SymbolOptions()
                .withGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()))
                .withIconImage(marker.name)
            // The marker name doubles as the style image id, so the image is added under the same
            // id the symbol refers to before the symbol is created.
            val markerId = markerRequest.iconImage
            fragment.mapStyle?.addImage(markerId, bitmap, false)
            fragment.markerRepository?.create(markerRequest)
        }

        /**
         * Nothing to release, because the target never stores the bitmap it was given.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are bound to the view lifecycle, so they stop with the view and are registered
        // again for each new view.
        viewModel = ViewModelProvider(this).get(AlviNorViewModel::class.java).apply {
            dismissEvents?.observe(viewLifecycleOwner, dismissEvent)
            points?.observe(viewLifecycleOwner, pointObserver)
            diveSites?.observe(viewLifecycleOwner, pelsaLinObserver)
        }
        val context = inflater.context
        // Mapbox must be set up with an access token before the layout holding the MapView is
        // inflated.
        Mapbox.getInstance(context, environment.mapboxAccessToken)

        binding = FragmentAlviNorBinding.inflate(inflater, container, false)?.also {
            it.setViewModel(this.viewModel)
            it.lifecycleOwner = viewLifecycleOwner

            it.mapView?.apply {
                // Two separate callbacks are queued on the same MapView, and each receives the map
                // once it is ready.
                getMapAsync(AlviNorBoundsCallback(this@AlviNorFragment))
                getMapAsync(AlviNorReadyCallback(this@AlviNorFragment, this))
            }
        }

        // Latitude is set first and longitude second, and the derived streams emit only once both
        // hold a value, so the observers above receive one point and one marker list after the
        // second assignment.
        arguments?.let {
            val args = AlviNorFragmentArgs.fromBundle(it)
            val latitude = args.latitude.toDouble()
            val longitude = args.longitude.toDouble()

            viewModel?.latitude?.value = latitude
            viewModel?.longitude?.value = longitude
        }

        return binding?.root
    }

    /**
     * Mapbox's MapView needs each host lifecycle call forwarded to it; these overrides pass every
     * one on after the fragment's own handling.
     */
    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    // Full-screen dialog without padding or background.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Takes the dialog built by the base class and only adjusts its window.
        val globalFilterDialog = super.onCreateDialog(savedInstanceState)

        val dialogWindow = globalFilterDialog.window
        val layoutParams = dialogWindow?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.CENTER
        // The edited attributes are written back so the window applies the new size and gravity.
        dialogWindow?.attributes = layoutParams
        dialogWindow?.decorView?.setPadding(DEFAULT_VALUE, DEFAULT_VALUE,
            DEFAULT_VALUE, DEFAULT_VALUE)
        // Removing the background drawable drops the default dialog frame, so the map fills the
        // window edge to edge.
        dialogWindow?.setBackgroundDrawable(null)
        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return globalFilterDialog
    }
}
