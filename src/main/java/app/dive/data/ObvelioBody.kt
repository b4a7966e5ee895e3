package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * The changed fields of a swim activity (PATCH body).
 */
data class ObvelioBody(
    @SerializedName("weather_type")
    val weatherType: Int? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("privacy")
    val privacy: String? = null
)
