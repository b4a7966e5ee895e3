/*
 * A mutable set of per-user dive statistics in which every count, time, depth and temperature is
 * nullable, and depths and temperatures are held as strings. The companion builds a
 * UserStatisticsEntity from a server response and then sets its userId, so the id passed in
 * replaces whatever id newInstance may have set.
 */
package com.renlavik.android.logbook.model.vo

import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity
import com.renlavik.android.logbook.model.dto.response.user.UserStatisticsResponse

interface UserStatistics {

    /**
     * This is the only non-null member, so every implementation must always carry an owner id.
     */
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

    companion object {
        /**
         * The statistics of a response, stored under the id of the user they were asked for.
         */
        fun buildUserStatistics(userId: String, response: UserStatisticsResponse): UserStatisticsEntity =
            UserStatisticsEntity.newInstance(response).apply { this.userId = userId }
    }
}
