/*
 * Every property is nullable, so a comparison must handle a dive site whose fields are missing.
 */
package api.response

/**
 * The fields of a dive site that are compared with a watch list record: its type ("scuba", "free"
 * or "gauge"), name, country and position in degrees.
 */
interface PelsaLinInfo {
    val type: String?
    val name: String?
    val countryCode: String?
    val gpsLat: Double?
    val gpsLong: Double?
}
