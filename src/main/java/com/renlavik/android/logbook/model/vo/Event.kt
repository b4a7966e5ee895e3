/*
 * Read-only shape of one logged event: code, time, type and value, all nullable.
 */
package com.renlavik.android.logbook.model.vo

interface Event {
    val eventCode: Int?
    val eventTime: Long?
    val eventType: Int?
    val eventValue: Int?
}
