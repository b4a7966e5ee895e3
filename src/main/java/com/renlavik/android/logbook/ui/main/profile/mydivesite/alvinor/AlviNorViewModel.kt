/*
 * Turns the latitude and longitude written into its two MutableLiveData fields into a map Point
 * and a one-item marker list, and carries dismiss events to the fragment. Both derived streams use
 * switchMap on latitude and then map on longitude, so they emit only after both inputs hold a
 * value and emit again whenever either changes.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.Event
import com.mapbox.geojson.Point
import app.ui.listeners.BaseViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.arch.core.util.Function
import app.model.LocationMarker

class AlviNorViewModel : BaseViewModel() {

    val dismissEvents = MutableLiveData<Event<Unit>>()

    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()

    /**
     * Example: latitude 59.9 then longitude 10.7 emits Point.fromLngLat(10.7, 59.9); a later
     * latitude change rebuilds the mapping with the current longitude.
     */
    val points = latitude.switchMap { lat ->
        longitude.map(LngLatToPointMapper(lat)::apply)
    }

    /**
     * Always exactly one marker, named pelsaLin, at the given coordinates, so every update reuses
     * the same icon id.
     */
    val diveSites: LiveData<List<LocationMarker>> = latitude.switchMap { lat ->
        longitude.map(PelsaLinFeatureMapper(lat)::apply)
    }

    /**
     * Holds one latitude fixed for a switchMap round and pairs it with each incoming longitude.
     */
    class LngLatToPointMapper(private val latitude: Double): Function<Double, Point> {
        override fun apply(longitude: Double): Point {
            return Point.fromLngLat(longitude, latitude)
        }
    }

    class PelsaLinFeatureMapper(private val latitude: Double): Function<Double, List<LocationMarker>> {
        override fun apply(longitude: Double): List<LocationMarker> {
            val point = Point.fromLngLat(longitude, latitude)
            // The name becomes the map style image id in the fragment, and the address is what
            // Glide loads as the icon.
            return listOf(LocationMarker("pelsaLin", point, "https://cdn.example/app-material/ic_pin_divespot.png"))
        }
    }
}
