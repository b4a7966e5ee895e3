package app.dive.entity

import app.dive.data.ActivityCoordinates

/**
 * A row of the `recentSearchPelsaLin` table (schema in AtmosDatabase_Impl): a dive site the user
 * picked from a search, with the time of that search.
 */
data class RecentSearchEntity(
    @JvmField val poiId: String,
    @JvmField val countryCode: String?,
    @JvmField val poiRegion: String?,
    @JvmField val poiName: String?,
    @JvmField val poiType: String?,
    @JvmField val gpsLocation: ActivityCoordinates?,
    @JvmField val logCount: Int?,
    @JvmField val searchTime: Long?
)
