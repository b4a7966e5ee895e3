/*
 * Shared Mapbox helpers for the dive-site screens. They build a static map image address, format
 * coordinates, and move the camera and the location marker on an interactive map. The location
 * functions check ACCESS_FINE_LOCATION first and do nothing without it. moveCamera is the common
 * last step: moveToCurrentLocation passes it the last known fix, and it always animates to zoom 14
 * over 300 ms.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

private const val STATIC_MAP_URL = "https://api.mapbox.com/styles/v1/mapbox/streets-v11/static"

/**
 * The address of a Mapbox static map image (600x300) with a pin on the dive site and, where given,
 * pins on the dive-in and dive-out points. Points with a missing coordinate get no pin; with no pin
 * at all the whole world is shown.
 */
fun getMapboxStaticMap(
    lat: Double?, lng: Double?,
    diveInLat: Double? = null, diveInLng: Double? = null,
    diveOutLat: Double? = null, diveOutLng: Double? = null
): String {
    // "l", "i" and "o" label the site, dive-in and dive-out pins; listOfNotNull drops any pair
    // that has a null coordinate.
    val pins = listOfNotNull(
        pin("l", lat, lng),
        pin("i", diveInLat, diveInLng),
        pin("o", diveOutLat, diveOutLng)
    )
    // Two pins give "pin-s-l(10.7,59.9),pin-s-i(10.8,59.9)/auto", and auto lets the API fit the
    // view to the pins; with no pins the fixed position "0,0,0" is used instead.
    val overlay = if (pins.isEmpty()) "" else pins.joinToString(",") + "/"
    val position = if (pins.isEmpty()) "0,0,0" else "auto"
    // The token is read when the address is built, so an address made before Mapbox has a token
    // carries none.
    return "$STATIC_MAP_URL/$overlay$position/600x300?access_token=${Mapbox.getAccessToken() ?: ""}"
}

/**
 * Coordinates are written longitude first: lat 59.9 and lng 10.7 give "pin-s-l(10.7,59.9)".
 */
private fun pin(label: String, lat: Double?, lng: Double?): String? =
    if (lat == null || lng == null) null else "pin-s-$label($lng,$lat)"

/**
 * Forgets the place searches made in the Mapbox search (called on logout). The Mapbox search UI
 * is not part of this build (maps are a stand-in, stubs/java/com/mapbox), so it keeps no history
 * here and there is nothing to remove.
 */
fun Context.clearMapboxSearchHistory() {
}

/** The map style the dive-site maps load. */
const val DEFAULT_MAP_STYLE = Style.MAPBOX_STREETS

/** "lat, lng" as the dive-site editor shows it; empty when a coordinate is missing. */
fun getGpsDisplayFormat(lat: Double?, lng: Double?): String = if (lat != null && lng != null) "$lat, $lng" else ""

private fun isLocationGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/** Shows the user's position on the map when location permission is granted. */
fun enableLocationComponent(context: Context, map: MapboxMap, style: Style) {
    if (!isLocationGranted(context)) return
    val options = LocationComponentOptions.builder(context).trackingGesturesManagement(true).build()
    map.locationComponent.apply {
        activateLocationComponent(LocationComponentActivationOptions(context, style, options, true))
        isLocationComponentEnabled = true
        // CameraMode.NONE leaves the camera where it is, so only the marker shows the position;
        // COMPASS also draws the heading.
        cameraMode = CameraMode.NONE
        renderMode = RenderMode.COMPASS
    }
}

/** Animates the camera to [latLng] at zoom 14; a null target moves nothing. */
fun moveCamera(map: MapboxMap, latLng: LatLng?) {
    latLng ?: return
    map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 14.0, -1.0, -1.0, null)), 300)
}

/** Moves the camera to the device's last known location, when permission allows and one is known. */
@JvmName("moveToCurrentLocationOf")
fun moveToCurrentLocation(context: Context, map: MapboxMap) = context.moveToCurrentLocation(map)

/**
 * Compiles to the same static signature (Context, MapboxMap) as the wrapper above, which is why
 * the wrapper has a different JvmName.
 */
fun Context.moveToCurrentLocation(map: MapboxMap) {
    if (!isLocationGranted(this)) return
    // A null location engine skips the request; the callback runs later, so the camera moves
    // asynchronously.
    map.locationComponent.locationEngine?.getLastLocation(object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult?) {
            // A result with no last location leaves the camera unchanged.
            result?.lastLocation?.let { moveCamera(map, LatLng(it.latitude, it.longitude)) }
        }

        // Failures are ignored and the camera stays where it is.
        override fun onFailure(exception: Exception) {}
    })
}

/** Puts a pin with the drawable [res] at the point; a 0.0 coordinate counts as unset and shows nothing. */
fun tryToShowSymbol(mapView: MapView, map: MapboxMap, style: Style, lat: Double, lng: Double, @DrawableRes res: Int, title: String) =
    com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment.addPin(mapView, map, style, lat, lng, res, title)
