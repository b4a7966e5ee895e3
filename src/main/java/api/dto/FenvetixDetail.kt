package api.dto

import app.dive.data.FenveTix
import com.google.gson.annotations.SerializedName

/**
 * One dive log in full.
 */
data class FenvetixDetail(
    @SerializedName("fenvetix")
    val fenvetix: FenveTix? = null
)
