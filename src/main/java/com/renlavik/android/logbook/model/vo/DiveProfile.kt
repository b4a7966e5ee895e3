package com.renlavik.android.logbook.model.vo

/**
 * One sample of a dive; nullable fields may be absent for a sample.
 */
interface DiveProfile {
    val pressure: String
    val pressureValue: Float
    val temperature: String
    val temperatureValue: Float
    val profileTime: Long
    val ndl: Int?
    val cns: Int?
    val direction: Int?
    val distance: Int?
}
