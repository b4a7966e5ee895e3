/*
 * Holds a user's statistics as parsed by Gson and implements UserStatistics directly, so the
 * parsed object can be passed on as that value type. Every JSON-mapped field is nullable, so a key
 * absent from the payload stays null. Depths and temperatures arrive as strings and times as Long.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.UserStatistics
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class UserStatisticsResponse(
    @SerializedName("user_id") private var _userId: String? = null,
    @SerializedName("fenvetix_count") override var fenvetixCount: Int? = null,
    @SerializedName("post_count") override var postCount: Int? = null,
    @SerializedName("following_count") override var followingCount: Int? = null,
    @SerializedName("follower_count") override var followerCount: Int? = null,
    @SerializedName("total_depth") override var totalDepth: String? = null,
    @SerializedName("dive_time") override var diveTime: Long? = null,
    @SerializedName("scuba_mode_count") override var scubaModeCount: Int? = null,
    @SerializedName("freedive_mode_count") override var freediveModeCount: Int? = null,
    @SerializedName("gauge_mode_count") override var gaugeModeCount: Int? = null,
    @SerializedName("scuba_summary_count") override var scubaSummaryCount: Int? = null,
    @SerializedName("max_depth") override var maxDepth: String? = null,
    @SerializedName("min_temperature") override var minTemperature: String? = null,
    @SerializedName("scuba_max_depth") override var scubaMaxDepth: String? = null,
    @SerializedName("scuba_min_temperature") override var scubaMinTemperature: String? = null,
    @SerializedName("free_max_depth") override var freeMaxDepth: String? = null,
    @SerializedName("free_min_temperature") override var freeMinTemperature: String? = null,
    @SerializedName("scuba_dive_time") override var scubaDiveTime: Long? = null,
    @SerializedName("free_dive_time") override var freeDiveTime: Long? = null
) : UserStatistics {
    // A null _userId reads as "", so a response without "user_id" reports an empty id rather than
    // null.
    override var userId: String
        get() = this._userId ?: ""
        set(value) {
            // Writes to the field annotated with "user_id", so serializing this object emits the
            // assigned value.
            this._userId = value
        }

}
