package com.renlavik.android.logbook.model.dto.entity

import com.renlavik.android.logbook.model.dto.response.user.UserStatisticsResponse
import com.renlavik.android.logbook.model.vo.UserStatistics

/**
 * Nullable counters default to 0 and depths and temperatures to the string "0". These defaults
 * apply only when an argument is omitted, so an explicit null passed in stays null.
 */
data class UserStatisticsEntity(
    /**
     * 유저 아이디
     */
    override var userId: String = "",

    /**
     * 다이버로그 카운트
     */
    override var fenvetixCount: Int? = 0,

    /**
     * 포스트 카운트
     */
    override var postCount: Int? = 0,

    /**
     * 팔로잉 카운트
     */
    override var followingCount: Int? = 0,

    /**
     * 팔로워 카운트
     */
    override var followerCount: Int? = 0,

    /**
     * 누적 수심
     */
    override var totalDepth: String? = "0",

    /**
     * 누적 잠수시간
     */
    override var diveTime: Long? = 0,

    /**
     * 스쿠버 다이브 갯수
     */
    override var scubaModeCount: Int? = 0,

    /**
     * 프리 다이브 갯수
     */
    override var freediveModeCount: Int? = 0,

    /**
     * 게이지 갯수
     */
    override var gaugeModeCount: Int? = 0,

    /**
     * 요약 기록 갯수
     */
    override var scubaSummaryCount: Int? = 0,

    /**
     * 기록 최대 수심
     */
    override var maxDepth: String? = "0",

    /**
     * 기록 최소 온도
     */
    override var minTemperature: String? = "0",

    /**
     * 스쿠버 최대 수심
     */
    override var scubaMaxDepth: String? = "0",

    /**
     * 스쿠버 최소 온도
     */
    override var scubaMinTemperature: String? = "0",

    /**
     * 프리다이브 최대 수심
     */
    override var freeMaxDepth: String? = "0",

    /**
     * 프리 다이브 최소 온도
     */
    override var freeMinTemperature: String? = "0",

    /**
     * 스쿠버 잠수시간
     */
    override var scubaDiveTime: Long? = 0,

    /**
     * 프리 다이브 다이브 타임
     */
    override var freeDiveTime: Long? = 0
) : UserStatistics {
    /**
     * Builds an entity from a response by passing all nineteen fields positionally in declaration
     * order.
     */
    companion object {
        /**
         * Adding, removing or reordering a constructor parameter means updating this argument list
         * in the same order. Two neighbouring fields of the same type swapped here would still
         * compile and silently exchange their values.
         */
        fun newInstance(user: UserStatisticsResponse): UserStatisticsEntity {
            return UserStatisticsEntity(
                user.userId,
                user.fenvetixCount,
                user.postCount,
                user.followingCount,
                user.followerCount,
                user.totalDepth,
                user.diveTime,
                user.scubaModeCount,
                user.freediveModeCount,
                user.gaugeModeCount,
                user.scubaSummaryCount,
                user.maxDepth,
                user.minTemperature,
                user.scubaMaxDepth,
                user.scubaMinTemperature,
                user.freeMaxDepth,
                user.freeMinTemperature,
                user.scubaDiveTime,
                user.freeDiveTime
            )
        }
    }
}
