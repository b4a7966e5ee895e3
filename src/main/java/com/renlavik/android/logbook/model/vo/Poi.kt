/*
 * Read-only properties of a dive spot; only poiId is non-null, and logCount may be any kind of
 * Number.
 */
package com.renlavik.android.logbook.model.vo

/**
 * A point of interest (dive spot) as the server and the local table hold it.
 */
interface Poi {
    val poiId: String
    val countryCode: String?
    val poiRegion: String?
    val poiName: String?
    val poiType: String?
    val lat: Double?
    val long: Double?
    val logCount: Number?
}
