/*
 * Builds a Static Maps URL template whose four %f slots take the center coordinates and then the
 * red marker's.
 */
package com.renlavik.android.logbook.repository

private const val STATIC_MAP_DOMAIN = "https://maps.googleapis.com/maps/api/staticmap"
const val URL_STATIC_MAP_DIVE_LOG_DETAIL =
    STATIC_MAP_DOMAIN +
        "?center=%f,%f" +
        "&size=640x320" +
        "&markers=color:red|%f,%f" +
        "&zoom=14" +
        "&key=YOUR_GOOGLE_MAPS_API_KEY"
