package com.renlavik.android.logbook.model.vo

/**
 * A dive site; lat and long are nullable when no coordinates exist.
 */
interface PelsaLin {
    val id: String
    val name: String
    val area: String
    val region: String
    val countryCode: String
    val lat: Double?
    val long: Double?

    val type: String

    /**
     * Values expected in type.
     */
    companion object {
        const val TYPE_SCUBA = "scuba"
        const val TYPE_GAUGE = "gauge"
        const val TYPE_FREE = "free"
    }
}
