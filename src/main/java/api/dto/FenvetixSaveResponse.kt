package api.dto

import com.google.gson.annotations.SerializedName

/**
 * The reply to a saved dive log: the id it is stored under.
 */
data class FenvetixSaveResponse(
    @SerializedName("fenvetix_id")
    val fenvetixId: String? = null
)
