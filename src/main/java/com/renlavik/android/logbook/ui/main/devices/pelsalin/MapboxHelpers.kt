package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import com.mapbox.mapboxsdk.Mapbox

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
    val pins = listOfNotNull(
        pin("l", lat, lng),
        pin("i", diveInLat, diveInLng),
        pin("o", diveOutLat, diveOutLng)
    )
    val overlay = if (pins.isEmpty()) "" else pins.joinToString(",") + "/"
    val position = if (pins.isEmpty()) "0,0,0" else "auto"
    return "$STATIC_MAP_URL/$overlay$position/600x300?access_token=${Mapbox.getAccessToken() ?: ""}"
}

private fun pin(label: String, lat: Double?, lng: Double?): String? =
    if (lat == null || lng == null) null else "pin-s-$label($lng,$lat)"

/**
 * Forgets the place searches made in the Mapbox search (called on logout). The Mapbox search UI
 * is not part of this build (maps are a stand-in, stubs/java/com/mapbox), so it keeps no history
 * here and there is nothing to remove.
 */
fun Context.clearMapboxSearchHistory() {
}
