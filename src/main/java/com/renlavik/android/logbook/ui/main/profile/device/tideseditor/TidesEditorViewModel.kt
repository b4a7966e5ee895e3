/*
 * Holds the editor state for one tide: an id that switches a database query, a name, and a
 * coordinate pair. A display string and a static map image URL are derived from the coordinates.
 * Each derived value is rebuilt on a latitude change, which captures that latitude in a new
 * mapper. It is recomputed on a longitude change, pairing the captured latitude with the current
 * longitude.
 */
package com.renlavik.android.logbook.ui.main.profile.device.tideseditor

import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.DiveSearchDao
import app.api.Environment
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.dive.entity.TideEntity
import app.ui.listeners.BaseViewModel
import com.mapbox.geojson.Point
import app.ble.Event
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation

class TidesEditorViewModel(
    val tideDao: DiveSearchDao,
    val environment: Environment,
    val authRepository: AuthRepository
) : BaseViewModel() {

    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val locationPermissionEvent = MutableLiveData<Event<Unit>>()
    val saveSuccessEvent = MutableLiveData<Event<Unit>>()

    val tideId = MutableLiveData(0L)
    /**
     * Each new id swaps the observed query for that id's entity, which may be null.
     */
    val tide = tideId.switchMap { tideDao.observeById(it) as LiveData<TideEntity?> }

    val name = MutableLiveData("")
    val latitude = MutableLiveData(0.0)
    val longitude = MutableLiveData(0.0)
    val coordinates = latitude.switchMap {
        longitude.map(CoordinatesFormatter(it)::apply)
    }
    val mapSnapshotUrl = latitude.switchMap {
        longitude.map(MapSnapshotUrlMapper(it, this@TidesEditorViewModel)::apply)
    }

    /**
     * Writes latitude first, then longitude; for example, 59.9 and 10.7 give "59.9, 10.7".
     */
    class CoordinatesFormatter(private val latitude: Double?) : Function<Double, String?> {
        override fun apply(input: Double?) = "$latitude, $input"
    }

    class MapSnapshotUrlMapper(
        private val latitude: Double?,
        private val model: TidesEditorViewModel
    ) : Function<Double, String> {
        override fun apply(input: Double?): String {
            // A zero on either axis counts as unset and gives an empty URL. Otherwise the point is
            // built longitude first, so latitude 59.9 with input 10.7 gives a 360 by 160 retina
            // image. It is centred on (10.7, 59.9) at zoom 14, with a single pin and no logo.
            return if (latitude != 0.0 && input != 0.0) {
                val point = Point.fromLngLat(input!!, latitude!!)

                val marker = StaticMarkerAnnotation.builder()
                    .iconUrl("https://static-assets.example/app-material/ic_pin_divespot.png")
                    .lnglat(point)
                    .build()

                val options = MapboxStaticMap.builder()
                    .accessToken(model.environment.mapboxAccessToken)
                    .user("example-user")
                    .styleId("STYLE_ID_PLACEHOLDER")
                    .logo(false)
                    .width(360)
                    .height(160)
                    .retina(true)
                    .staticMarkerAnnotations(listOf(marker))
                    .cameraPoint(point)
                    .cameraZoom(14.0)
                    .build()

                options.url()
                    .toString()
            } else ""
        }
    }
}
