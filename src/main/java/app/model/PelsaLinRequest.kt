package app.model

/**
 * A dive-site search the edit screens ask for: the typed query and the GPS location
 * ("longitude,latitude") the search starts from.
 */
data class PelsaLinRequest(
    val query: String,
    val gpsLocation: String
)
