/*
 * Gson model of one logged event. The four JSON fields fill mutable backing properties, and the
 * Event interface reads them through getters that widen each one to a nullable type.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.vo.Event
import com.google.gson.annotations.SerializedName

data class EventResponse(
    @SerializedName("event_time")
    var _eventTime: Long,
    @SerializedName("event_type")
    var _eventType: Int,
    @SerializedName("event_code")
    var _eventCode: Int,
    @SerializedName("event_value")
    var _eventValue: Int
) : Event {
    override val eventTime: Long?
        get() = _eventTime
    override val eventType: Int?
        get() = _eventType
    override val eventCode: Int?
        get() = _eventCode
    override val eventValue: Int?
        get() = _eventValue
}
