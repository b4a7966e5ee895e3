/*
 * Holds this screen's state: the fragment sets name, type and coordinates, and two derived
 * LiveData turn the coordinates into display text and a static map image URL. Both derived
 * LiveData switchMap over latitude and map over longitude. They emit only once both coordinates
 * have values, and they recompute on any change while observed. Three event LiveData carry
 * one-shot requests to the fragment.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.api.Environment
import app.api.ResourceProvider
import app.ble.Event
import app.model.Coordinates
import app.ui.listeners.BaseViewModel

import com.mapbox.api.staticmap.v1.MapboxStaticMap

import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation

import com.renlavik.android.logbook.R
import com.mapbox.geojson.Point

class LanvaRenViewModel constructor(
    private val environment: Environment,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {


   val navigateUpEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val locationSelectedEvent: MutableLiveData<Event<Coordinates>> = MutableLiveData()

    val copyLocationEvent: MutableLiveData<Event<String>> = MutableLiveData()

    val pelsaLinName: MutableLiveData<String> = MutableLiveData()

    val pelsaLinType: MutableLiveData<String> = MutableLiveData()

    val latitude: MutableLiveData<Double> = MutableLiveData()

    val longitude: MutableLiveData<Double> = MutableLiveData()

    /**
     * Each value is rounded to six decimals, so latitude 59.9 and longitude 10.75 give "59.900000,
     * 10.750000".
     */
    val coordinatesText: LiveData<String> = latitude.switchMap { latitude ->
        longitude.map { longitude ->
            "%.6f, %.6f".format(
                latitude,
                longitude
            )
        }
    }

    /**
     * Built once at construction from three localized strings, so it does not follow a later
     * language change; with the strings Location, Latitude and Longitude it reads "Location
     * (Latitude, Longitude)".
     */
    val locationLabel = "%s (%s, %s)".format(
        languageRepository.getString(R.string.lbl_common_location),
        languageRepository.getString(R.string.lbl_common_latitude),
        languageRepository.getString(R.string.lbl_common_longitude)
    )

    val mapSnapshot: LiveData<String> = latitude.switchMap { latitude ->
        longitude.map { longitude ->
            val point = Point.fromLngLat(longitude, latitude)
            val marker = StaticMarkerAnnotation.builder()
                .iconUrl("https://assets.example/app-material/ic_pin_divespot.png")
                .lnglat(point)
                .build()
            // The camera is centred on the marker's point, giving a 360 by 160 image at zoom 14,
            // and the LiveData emits its URL string.
            MapboxStaticMap.builder()
                    .accessToken(environment.getMapboxAccessToken())
                    .user("map-user")
                    .styleId("YOUR_STYLE_ID")
                    .logo(false)
                    .width(360)
                    .height(160)
                    .attribution(true)
                    .staticMarkerAnnotations(listOf(marker))
                    .cameraPoint(point).cameraZoom(14.0)
                    .build()
                    .url().toString()
        }
    }

}
