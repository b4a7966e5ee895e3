/*
 * Covers dive log records by id: draft and deleted listings, calendar queries by month and by
 * date, fetch, patch and delete, bulk delete, UDDF export and likes. Several requests come in more
 * than one style (a suspend call, an RxJava Single or a Retrofit Call) with the same URL and
 * result type, so callers choose how the call runs. List calls page with a limit, default "10",
 * and an optional cursor.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.feed.LikeWrapperResponse
import com.renlavik.android.logbook.model.dto.response.month.MonthResponse
import com.renlavik.android.logbook.model.dto.response.month.MonthWrappperResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FenveTixEndPoint {
    /**
     * Suspend counterpart of the deprecated getShortDrafts, with the same URL and defaults.
     */
    @GET("/api/v1/divelogs/shortDrafts ")
    suspend fun getNewShortDrafts(@Query("limit") limit: String = "10",
                    @Query("cursor") lastEndCursor: String? = null): RxResponse<FenveTixWrapperResponse>

    /**
     * The month query decodes into MonthWrappperResponse<MonthResponse>, while the date query
     * below returns the usual FenveTixWrapperResponse list.
     */
    @GET("/api/v1/divelogs/calendar/month")
    suspend fun getFenveTixWithMonth(@Query("year_month") yearMonth: String): RxResponse<MonthWrappperResponse<MonthResponse>>

    @GET("/api/v1/divelogs/calendar/date")
    suspend fun getFenveTixWithDay(@Query("year_month_date") yearMonthDay: String): RxResponse<FenveTixWrapperResponse>

    /**
     * This is the suspend form. getFenvetixById and getSingleFenveTixById send the same GET as a
     * Single and as a Call.
     */
    @GET("/api/v1/divelogs/fenvetix/{fenvetix_id}")
    suspend fun getFenveTixById(@Path("fenvetix_id") id: String): RxResponse<SingleFenveTixWrapperResponse>

    /**
     * Sends the whole FenvetixResponse as the JSON body, so fields left at their defaults are sent
     * too.
     */
    @PATCH("/api/v1/divelogs/{fenvetix_id}")
    suspend fun patchFenveTixById(@Path("fenvetix_id") id: String, @Body fenveTix: FenvetixResponse): RxResponse<SingleFenveTixWrapperResponse>

    @GET("/api/v1/divelogs/drafts")
    fun getDrafts(@Query("limit") limit: String = "10",
                  @Query("cursor") lastEndCursor: String? = null): Single<RxResponse<FenveTixWrapperResponse>>

    @Deprecated("now use getNewShortDrafts")
    @GET("/api/v1/divelogs/shortDrafts ")
    fun getShortDrafts(@Query("limit") limit: String = "10",
                       @Query("cursor") lastEndCursor: String? = null): Call<RxResponse<FenveTixWrapperResponse>>

    @Deprecated("now use getShortDrafts")
    @GET("/api/v1/divelogs/drafts")
    fun getDraftsAndReturnCall(@Query("limit") limit: String = "10",
                               @Query("cursor") lastEndCursor: String? = null): Call<RxResponse<FenveTixWrapperResponse>>

    @GET("/api/v1/divelogs/fenvetix/{fenvetix_id}")
    fun getFenvetixById(@Path("fenvetix_id") id: String): Single<RxResponse<SingleFenveTixWrapperResponse>>

    @GET("/api/v1/divelogs/fenvetix/{fenvetix_id}")
    fun getSingleFenveTixById(@Path("fenvetix_id") id: String): Call<RxResponse<SingleFenveTixWrapperResponse>>

    /**
     * Rx form of patchFenveTixById, with the same whole-body rule.
     */
    @PATCH("/api/v1/divelogs/{fenvetix_id}")
    fun patchFenvetix(@Path("fenvetix_id") id: String,
                     @Body fenvetix: FenvetixResponse): Single<RxResponse<SingleFenveTixWrapperResponse>>

    @DELETE("/api/v1/divelogs/{fenvetix_id}")
    fun deleteFenveTix(@Path("fenvetix_id") id: String): Single<RxResponse<SingleFenveTixWrapperResponse>>

    @GET("/api/v1/divelogs/deleted")
    fun getDeleted(@Query("limit") limit: String = "10",
                   @Query("cursor") lastEndCursor: String? = null): Single<RxResponse<FenveTixWrapperResponse>>

    /**
     * The explicit Content-Type header adds charset=UTF-8 to the form encoding. The reply is a raw
     * ResponseBody rather than RxResponse, so the caller reads the export bytes and must close the
     * body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/api/v1/exports/uddf")
    suspend fun shareFenveTix(@Field("fenvetix_ids") ids: String): ResponseBody

    /**
     * Bulk delete sends every id in one fenvetix_ids form field, as the export call does.
     */
    @FormUrlEncoded
    @POST("/api/v1/divelogs/deleteMulti")
    fun deleteDiveLogs(@Field("fenvetix_ids") ids: String): Single<RxResponse<FenveTixWrapperResponse>>

    /**
     * Sent as a POST with an empty body. The result is read as LikeWrapperResponse.
     */
    @POST("/api/v1/divelogs/like/{fenvetix_id}")
    suspend fun getLikeEnable(@Path("fenvetix_id") fenvetixId: String): RxResponse<LikeWrapperResponse>
}
