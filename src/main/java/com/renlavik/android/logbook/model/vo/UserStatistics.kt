package com.renlavik.android.logbook.model.vo

/**
 * All fields are nullable, so a missing count or depth stays null rather than zero. Depths and
 * temperatures are held as strings.
 */
interface UserStatistics {

    var userId: String
    var followerCount: Int?
    var followingCount: Int?
    var diveTime: Long?
    var scubaDiveTime: Long?
    var freeDiveTime: Long?
    var fenvetixCount: Int?
    var postCount: Int?
    var scubaSummaryCount: Int?
    var freediveModeCount: Int?
    var scubaModeCount: Int?
    var gaugeModeCount: Int?
    var maxDepth: String?
    var totalDepth: String?
    var scubaMaxDepth: String?
    var freeMaxDepth: String?
    var minTemperature: String?
    var scubaMinTemperature: String?
    var freeMinTemperature: String?
}
