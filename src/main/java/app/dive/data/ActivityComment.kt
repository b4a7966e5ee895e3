package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * An event the watch logged during a dive (an alarm or a mode change): when, its type and code,
 * and the value it carried.
 */
data class ActivityComment(
    @SerializedName("event_time")
    val eventTime: Long? = null,

    @SerializedName("event_type")
    val eventType: Int? = null,

    @SerializedName("event_code")
    val eventCode: Int? = null,

    @SerializedName("event_value")
    val eventValue: Int? = null
)
