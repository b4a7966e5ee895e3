package api.dto

import app.dive.data.ActivityLog
import com.google.gson.annotations.SerializedName

/**
 * One road activity (run, ride, ski day) in full.
 */
data class RoadlogActivity(
    @SerializedName("roadlog")
    val roadlog: ActivityLog? = null
)
