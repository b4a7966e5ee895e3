package sync

/**
 * What the dashboard needs to repeat a Google Fit sync after the permission prompt: the watch and
 * the time span. deviceId is the name the Fit data sources carry (the app's package name).
 */
data class SyncArgs(
    val deviceId: String,
    val serialNumber: String,
    val startTime: Long,
    val endTime: Long
)
