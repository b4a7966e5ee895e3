/*
 * Shows dive GPS points as markers on a Google map inside a full-screen dialog. onCreateView
 * inflates the dialog layout and finds the map fragment in the parent fragment manager. It also
 * wires the back button to dismiss and requests the map asynchronously, after which onMapReady
 * places one marker for each non-null location. onDestroyView removes the map fragment and then
 * notifies the caller through destroyCallback. The inflated view is kept in a companion field
 * shared by every instance.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.bitmapDescriptorFromVector
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapDialogFragment(private var diveLocations: List<GpsLocationResponse?>? = null,val destroyCallback: () -> Unit): FullScreenBaseDialogFragment(), OnMapReadyCallback {

    private lateinit var mMap: GoogleMap
    override fun onMapReady(gooogleMap: GoogleMap) {
        mMap = gooogleMap

        // Reversed order: first entry is the dive-out point, second the dive-in point
        diveLocations?.reversed()?.forEachIndexed{ i, location ->
            location?.let { (latitude, longitude) ->
                val typeResource = when(i){
                    0 -> R.drawable.ic_dive_out
                    1 -> R.drawable.ic_dive_in
                    else -> R.drawable.ic_dive_position
                }

                val latLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)
                val marker = MarkerOptions().position(latLng).apply {
                    if (typeResource != -1) icon(bitmapDescriptorFromVector(context!!, typeResource))
                }
                // The camera moves for every marker, so it ends centred at zoom 15 on the last one
                // drawn, which is the first entry of the original list.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude ?: 0.0, (longitude
                    ?: 0.0)), 15f))
                mMap.addMarker(marker)
            }
        }
    }

    companion object{
        private var mView: View? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detaches the view inflated by an earlier instance from its parent before a new one is
        // inflated.
        mView?.let { oldView ->
            (oldView.parent as ViewGroup).removeView(oldView)
        }
        mView = inflater.inflate(R.layout.fragment_map_dialog, container, false)

        val mapFragment = parentFragmentManager.findFragmentById(R.id.dialog_map) as SupportMapFragment
        mapFragment.apply {
            mView?.findViewById<Button>(R.id.btn_back)?.setOnClickListener {
                // Dismissing leads to onDestroyView, which removes the map fragment and runs
                // destroyCallback.
                this@MapDialogFragment.dismiss()
            }

            getMapAsync(this@MapDialogFragment)
        }

        return mView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.findFragmentById(R.id.dialog_map)?.let {
            parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()

        }
        destroyCallback()
    }
}
