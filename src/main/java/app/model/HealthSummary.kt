package app.model

/**
 * The health tracks one sync read from the watch: day tracks and their samples, sleep and heart
 * rate.
 */
data class HealthSummary(
    val dayTracks: List<Any>,
    val dayTrackSamples: List<Any>,
    val sleepTracks: List<Any>,
    val heartRateTracks: List<Any>
)
