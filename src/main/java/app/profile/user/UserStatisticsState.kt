/*
 * Holds the user page's statistics as display strings, plus top-level helpers that turn a dive
 * time, the unit setting and the user's certification id into text.
 */
package app.profile.user

import app.api.Environment
import app.dive.entity.CertificationEntity
import app.dive.entity.User

/**
 * The user page's statistics as shown: values already formatted in the user's unit system, with
 * the unit labels beside them.
 */
data class UserStatisticsState(
    val maxDepth: String,
    val maxDepthUnit: String,
    val minTemp: String,
    val minTempUnit: String,
    val diveTime: String,
    val totalDives: String,
    val totalScubaSummaries: String,
    val totalFreediveModes: String,
    val scubaMaxDepth: String,
    val scubaMaxDepthUnit: String,
    val scubaMinTemp: String,
    val scubaMinTempUnit: String,
    val scubaDiveTime: String,
    val freeDiveMaxDepth: String,
    val freeDiveMaxDepthUnit: String,
    val freeDiveMinTemp: String,
    val freeDiveMinTempUnit: String,
    val freeDiveTime: String
)

/** A dive time in seconds as hours and minutes, e.g. 5400 gives "1h30m". */
fun formatDiveTime(seconds: Float): String {
    /**
     * Truncates to whole minutes and does not pad them: 3660 s gives 61 minutes, printed "1h1m",
     * and 59 s gives "0h0m".
     */
    val minutes = (seconds / 60f).toInt()
    return "${minutes / 60}h${minutes % 60}m"
}

/** The temperature unit of the user's unit system (imperial is unit system 1, as elsewhere). */
fun temperatureUnitLabel(environment: Environment): String =
    if (environment.measurementUnit == 1) "°F" else "°C"

/**
 * The user's main certification as "organization title"; empty when none of the known
 * certifications has the user's certification id.
 */
fun User.resolveTitle(certifications: List<CertificationEntity>?): String {
    // A null user id is compared as an empty string, the first matching certification wins, and a
    // null list returns an empty string.
    val cert = certifications?.firstOrNull { it.certificationId == certificationId.orEmpty() } ?: return ""
    // Null parts become empty, so a missing organization leaves a leading space before the name.
    return "${cert.organizationName.orEmpty()} ${cert.certificationName.orEmpty()}"
}
