package app.dive.entity

/**
 * A row of the `tide` table (schema in AtmosDatabase_Impl): a place whose tides are sent to the
 * watch with the given MAC address. tideId is assigned by SQLite (AUTOINCREMENT) when inserted as 0.
 */
data class TideEntity(
    @JvmField val tideId: Long,
    @JvmField val tideName: String?,
    @JvmField val userId: String?,
    @JvmField val poiId: String?,
    @JvmField val poiName: String?,
    @JvmField val poiRegion: String?,
    @JvmField val macAddress: String?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?
)
