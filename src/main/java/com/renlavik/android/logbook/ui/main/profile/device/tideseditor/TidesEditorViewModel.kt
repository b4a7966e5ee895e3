package com.renlavik.android.logbook.ui.main.profile.device.tideseditor

import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.DiveSearchDao
import api.Environment
import arch.ArchFunction
import app.ui.listeners.BaseViewModel
import com.mapbox.geojson.Point
import app.ble.Event
import livedata.transformLiveData
import livedata.transformLiveDataSafe
import staticmap.StaticMapFactory
import staticmarker.StaticMarker

class TidesEditorViewModel(
    private val tideDao: DiveSearchDao,
    private val environment: Environment,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val locationPermissionEvent = MutableLiveData<Event<Unit>>()
    val saveSuccessEvent = MutableLiveData<Event<Unit>>()

    val tideId = MutableLiveData(0L)
    /**
     * The tide is looked up again each time tideId changes.
     */
    val tide = tideId.transformLiveDataSafe(tideDao::observeById)

    val name = MutableLiveData("")
    val latitude = MutableLiveData(0.0)
    val longitude = MutableLiveData(0.0)
    /**
     * Rebuilt when either latitude or longitude changes. For example, 25.0 and 121.5 give "25.0,
     * 121.5".
     */
    val coordinates = latitude.transformLiveDataSafe {
        longitude.transformLiveData(CoordinatesFormatter(it))
    }
    val mapSnapshotUrl = latitude.transformLiveDataSafe {
        longitude.transformLiveData(MapSnapshotUrlMapper(it, this@TidesEditorViewModel))
    }

    /**
     * Holds the latitude captured when latitude changed. The input is the longitude.
     */
    class CoordinatesFormatter(private val latitude: Double?) : ArchFunction<Double, String?> {
        override fun apply(input: Double?) = "$latitude, $input"
    }

    class MapSnapshotUrlMapper(
        private val latitude: Double?,
        private val model: TidesEditorViewModel
    ) : ArchFunction<Double, String> {
        override fun apply(input: Double?): String {
            // 0.0 on either axis counts as no location and gives an empty URL. A point exactly on
            // the equator or the prime meridian therefore gets no snapshot.
            return if (latitude != 0.0 && input != 0.0) {
                // fromLngLat takes longitude first.
                val point = Point.fromLngLat(input!!, latitude!!)

                val marker = StaticMarker.builder()
                    .iconUrl("https://static-assets.example/app-material/ic_pin_divespot.png")
                    .location(point)
                    .build()

                val options = StaticMapFactory.builder()
                    .setAccessToken(model.environment.refreshToken)
                    .username("example-user")
                    .styleId("STYLE_ID_PLACEHOLDER")
                    .setLogo(false)
                    .width(360)
                    .height(160)
                    .retina(true)
                    .overlays(listOf(marker))
                    .center(point)
                    .zoom(14.0)
                    .build()

                options.toUrl()
                    .toString()
            } else ""
        }
    }
}
