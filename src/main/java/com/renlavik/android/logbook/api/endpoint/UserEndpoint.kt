/*
 * Retrofit interface for the signed-in user's calls, mixing suspend functions with RxJava Singles.
 * Every response comes wrapped in RxResponse, and user-scoped paths take the user id as a path
 * segment.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.DiveSitesResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.PelsaLinResponse
import com.renlavik.android.logbook.model.dto.response.user.CertificationDetailResponse
import com.renlavik.android.logbook.model.dto.response.user.UserInfoResponse
import com.renlavik.android.logbook.model.dto.response.user.UserResponse
import com.renlavik.android.logbook.model.dto.response.user.UserStatisticsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's endpoints: profile, statistics, password, feedback and saved dive sites.
 */
interface UserEndpoint {
    /**
     * getUser and getUserById hit the same path and differ only in the class the body is parsed
     * into. Choose by the fields the caller needs.
     */
    @GET("/api/v1/users/{user_id}")
    suspend fun getUser(@Path("user_id") userId: String): RxResponse<UserResponse>

    @GET("/api/v1/users/{user_id}")
    suspend fun getUserById(@Path("user_id") userId: String): RxResponse<UserInfoResponse>

    /**
     * Sends the whole UserInfoResponse as the request body. Like the GET pair, patchUserById is
     * the same request parsed into UserInfoResponse.
     */
    @PATCH("/api/v1/users/{user_id}")
    suspend fun patchUser(@Path("user_id") userId: String,
                          @Body user: UserInfoResponse): RxResponse<UserResponse>

    @PATCH("/api/v1/users/{user_id}")
    suspend fun patchUserById(@Path("user_id") userId: String,
                              @Body user: UserInfoResponse): RxResponse<UserInfoResponse>

    /**
     * Both statistics functions are the same GET with the same result type, so either one gives
     * the same answer.
     */
    @GET("/api/v1/users/{user_id}/statistics")
    suspend fun getUserStatistics(@Path("user_id") userId: String): RxResponse<UserStatisticsResponse>

    @GET("/api/v1/users/{user_id}/statistics")
    suspend fun statistics(@Path("user_id") userId: String): RxResponse<UserStatisticsResponse>

    /**
     * action is passed through as given. All three fields are required non-null strings.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/password")
    fun changePassword(@Field("action") action: String,
                       @Field("old_password") oldPassword: String,
                       @Field("new_password") newPassword: String): Single<RxResponse<Any>>

    /**
     * A null object type or id is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/v1/feedbacks")
    fun feedback(@Field("type") type: String,
                 @Field("content") content: String,
                 @Field("feedback_object_type") feedbackObjectType: String?,
                 @Field("feedback_object_id") feedbackObjectId: String?): Single<RxResponse<Any>>

    /**
     * Returns the user's saved dive sites. The add, patch and delete calls below answer with the
     * same response type.
     */
    @GET("/api/v1/users/{user_id}/divesites")
    suspend fun getDiveSites(@Path("user_id") userId: String): RxResponse<DiveSitesResponse>

    /**
     * Posts to the top-level dive site path without a user id; gps is sent as a single string
     * field.
     */
    @FormUrlEncoded
    @POST("/api/v1/divesites")
    suspend fun addPelsaLin(@Field("name") name: String,
                            @Field("type") type: String,
                            @Field("gps") gps: String): RxResponse<DiveSitesResponse>

    /**
     * Both ids go in the path, and the full PelsaLinResponse is the body.
     */
    @PATCH("/api/v1/users/{user_id}/divesites/{divesite_id}")
    suspend fun patchPelsaLin(@Path("user_id") userId: String,
                              @Path("divesite_id") pelsaLinId: String,
                              @Body body: PelsaLinResponse): RxResponse<DiveSitesResponse>

    /**
     * ids is the comma-joined list of dive site ids.
     */
    @DELETE("/api/v1/users/{user_id}/divesites")
    suspend fun deleteDiveSites(@Path("user_id") userId: String,
                                @Query("ids") ids: String): RxResponse<DiveSitesResponse>

    /**
     * Posts without a user id in the path. The two paths are plain string fields, and the answer
     * is the updated user.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/certificationDetail")
    suspend fun addCertificationDetail(@Field("certification_id") certificationId: String,
                                       @Field("front_path") frontPath: String,
                                       @Field("back_path") backPath: String): RxResponse<UserResponse>

    /**
     * Sends the whole CertificationDetailResponse as the body. Unlike the add call, the user id is
     * in the path.
     */
    @PATCH("/api/v1/users/{user_id}/certificationDetail")
    suspend fun patchCertificationDetail(@Path("user_id") userId: String,
                                         @Body certificationDetail: CertificationDetailResponse): RxResponse<UserResponse>

    /**
     * Removes one certification by id and answers with the user.
     */
    @DELETE("/api/v1/users/{user_id}/certificationDetail/{certification_id}")
    suspend fun deleteCertifications(@Path("user_id") userId: String,
                                     @Path("certification_id") certificationId: String): RxResponse<UserResponse>
}
