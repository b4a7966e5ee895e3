package api.dto

import app.dive.data.ActivityLog
import com.google.gson.annotations.SerializedName

/**
 * One swim activity in full.
 */
data class SwimlogActivity(
    @SerializedName("swimlog")
    val swimlog: ActivityLog? = null
)
