package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One sample of a dive profile: the time into the dive and what the watch measured then.
 */
data class ActivityEquipment(
    @SerializedName("profile_time")
    val profileTime: Long? = null,

    @SerializedName("pressure")
    val pressure: String? = null,

    @SerializedName("temperature")
    val temperature: String? = null,

    @SerializedName("direction")
    val direction: Int? = null,

    @SerializedName("distance")
    val distance: Int? = null,

    @SerializedName("ndl")
    val ndl: Int? = null,

    @SerializedName("cns")
    val cns: Int? = null,

    @SerializedName("heart_rate")
    val heartRate: Int? = null
)
