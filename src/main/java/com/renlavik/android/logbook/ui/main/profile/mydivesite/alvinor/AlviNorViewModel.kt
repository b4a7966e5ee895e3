package com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.Event
import collections.just
import com.mapbox.geojson.Point
import app.ui.listeners.BaseViewModel
import androidx.lifecycle.Transformations
import mapping.Mapper
import app.model.LocationMarker

class AlviNorViewModel : BaseViewModel() {

    internal val dismissEvents = MutableLiveData<Event<Unit>>()

    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()

    /**
     * A point is produced only after both latitude and longitude have a value; a new latitude
     * rebuilds the longitude mapping.
     */
    val points = Transformations.switchMap(latitude) { lat ->
        Transformations.map(longitude, LngLatToPointMapper(lat))
    }

    /**
     * Always exactly one marker, named pelsaLin, at the given coordinates, so every update reuses
     * the same icon id.
     */
    val diveSites: LiveData<List<LocationMarker>> = Transformations.switchMap(latitude) { lat ->
        Transformations.map(longitude, PelsaLinFeatureMapper(lat))
    }

    class LngLatToPointMapper(private val latitude: Double): Mapper<Double, Point> {
        override fun apply(longitude: Double): Point {
            // GeoJSON order is longitude then latitude.
            return Point.fromLngLat(longitude, latitude)
        }
    }

    class PelsaLinFeatureMapper(private val latitude: Double): Mapper<Double, List<LocationMarker>> {
        override fun apply(longitude: Double): List<LocationMarker> {
            val point = Point.fromLngLat(longitude, latitude)
            return just(LocationMarker("pelsaLin", point, "https://cdn.example/app-material/ic_pin_divespot.png"))
        }
    }
}
