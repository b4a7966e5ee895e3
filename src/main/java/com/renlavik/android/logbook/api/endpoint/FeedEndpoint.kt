/*
 * Fetches feeds: a public dive log feed and a per-user feed filtered by filter_type, each
 * available as a suspend call and as a Call. The per-user URL is declared twice in each style,
 * once decoded as FeedWrapperResponse and once as FenveTixWrapperResponse, so the method the
 * caller picks decides the decoding.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.feed.FeedWrapperResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedEndpoint {
    @GET("/api/v1/feeds/publicDivelogs")
    fun getFeedsReturnCall(
        @Query("limit") limit: String = "20",
        @Query("cursor") lastEndCursor: String? = null
    ): Call<RxResponse<FenveTixWrapperResponse>>

    /**
     * limit is nullable here, so passing null sends no limit query and leaves the page size to the
     * server. A null cursor is likewise left out.
     */
    @GET("/api/v1/feeds/publicDivelogs")
    suspend fun getFeeds(
        @Query("limit") limit: String? = "20",
        @Query("cursor") lastEndCursor: String? = null
    ): RxResponse<FenveTixWrapperResponse>

    /**
     * filterType takes one of the companion constants. With no argument it sends
     * filter_type=fenvetix.
     */
    @GET("/api/v1/feeds/users/{userId}")
    fun getFeedAndReturnCall(
        @Path("userId") userId: String,
        @Query("limit") limit: String = "20",
        @Query("cursor") lastEndCursor: String? = null,
        @Query("filter_type") filterType: String = FILTER_TYPE_DIVE_LOG,
    ): Call<RxResponse<FeedWrapperResponse>>

    @GET("/api/v1/feeds/users/{userId}")
    suspend fun getFeed(
        @Path("userId") userId: String,
        @Query("limit") limit: String = "20",
        @Query("cursor") lastEndCursor: String? = null,
        @Query("filter_type") filterType: String = FILTER_TYPE_DIVE_LOG,
    ):RxResponse<FeedWrapperResponse>

    /**
     * Same request as getFeedAndReturnCall, decoded as FenveTixWrapperResponse; fit for the default
     * dive log filter.
     */
    @GET("/api/v1/feeds/users/{userId}")
    fun getFeedUserAndReturnCall(
        @Path("userId") userId: String,
        @Query("limit") limit: String = "20",
        @Query("cursor") lastEndCursor: String? = null,
        @Query("filter_type") filterType: String = FILTER_TYPE_DIVE_LOG,
    ): Call<RxResponse<FenveTixWrapperResponse>>

    @GET("/api/v1/feeds/users/{userId}")
    suspend fun getFeedUser(
        @Path("userId") userId: String,
        @Query("limit") limit: String = "20",
        @Query("cursor") lastEndCursor: String? = null,
        @Query("filter_type") filterType: String = FILTER_TYPE_DIVE_LOG,
    ): RxResponse<FenveTixWrapperResponse>

    /**
     * Values for filter_type. FILTER_TYPE_DIVE_LOG is the default in all four user feed methods.
     */
    companion object{
        const val FILTER_TYPE_ALL = "all"
        const val FILTER_TYPE_POST = "post"
        const val FILTER_TYPE_DIVE_LOG = "fenvetix"
    }
}
