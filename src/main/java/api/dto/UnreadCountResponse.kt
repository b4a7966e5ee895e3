package api.dto

import com.google.gson.annotations.SerializedName

/**
 * The number of notifications the user has not read yet.
 */
data class UnreadCountResponse(
    @SerializedName("count")
    val count: Int? = null
)
