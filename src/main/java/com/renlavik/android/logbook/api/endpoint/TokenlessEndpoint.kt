/*
 * Retrofit interface for calls made before or outside a signed-in session. Most post form fields
 * and return an RxJava Single that emits the server's wrapped response. The two binary downloads
 * return the raw body instead.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.user.SocialUserWithTokenResponse
import com.renlavik.android.logbook.model.dto.response.user.TokenResponse
import com.renlavik.android.logbook.model.dto.response.user.UserWithTokenResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Account endpoints that are called without a bearer token: log in, sign up, password reset and
 * the token refresh.
 */
interface TokenlessEndpoint {
    /**
     * Account and password go as form-encoded fields; the Single emits one wrapped user-with-token
     * response or fails.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/login")
    fun login(@Field("account") account: String,
              @Field("password") password: String): Single<RxResponse<UserWithTokenResponse>>

    /**
     * expire is a Long sent as its decimal text. All five fields are non-null Kotlin types, so
     * each one is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/socialLogin")
    fun socialLogin(@Field("email") email: String,
                    @Field("social_type") socialType: String,
                    @Field("social_id") socialId: String,
                    @Field("social_token") token: String,
                    @Field("expire") expire: Long): Single<RxResponse<SocialUserWithTokenResponse>>

    /**
     * app goes as a plain field next to the account details. The response has the same
     * user-with-token shape as login.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/signUp")
    fun signUp(@Field("user_name") userName: String,
               @Field("account") account: String,
               @Field("password") password: String,
               @Field("app") app: String): Single<RxResponse<UserWithTokenResponse>>

    /**
     * Returns Response so the caller reads success from the HTTP status.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/forgotPassword")
    fun forgotPassword(@Field("account") account: String): Single<Response<RxResponse<Any>>>

    /** Downloads a firmware file from the full address the firmware info gives. */
    @GET
    @Streaming
    fun getFirmwareBin(@Url url: String): Single<ResponseBody>

    /** GPS assistance (ephemeris) data for the given position. */
    @GET("https://online-live1.services.u-blox.com/GetOnlineData.ashx?datatype=eph,pos&gnss=gps,glo&format=mga&pacc=500&filteronpos")
    suspend fun getUbxBin(@Query("token") token: String,
                          @Query("lat") lat: Double,
                          @Query("lon") lon: Double): ResponseBody

    /**
     * Sends the old token as a form field. The result holds a new token, which the caller can use
     * in place of the old one.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/refreshToken")
    fun refreshToken(@Field("token") oldToken: String): Single<RxResponse<TokenResponse>>
}
