/*
 * A latitude and longitude pair in which either coordinate may be null.
 */
package com.renlavik.android.logbook.model.vo

interface GpsLocation {
    val latitude: Double?
    val longitude: Double?
}
