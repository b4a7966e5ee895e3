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

/**
 * Account endpoints that are called without a bearer token: log in, sign up, password reset and
 * the token refresh.
 */
interface TokenlessEndpoint {
    @FormUrlEncoded
    @POST("/api/v1/users/login")
    fun login(@Field("account") account: String,
              @Field("password") password: String): Single<RxResponse<UserWithTokenResponse>>

    @FormUrlEncoded
    @POST("/api/v1/users/socialLogin")
    fun socialLogin(@Field("email") email: String,
                    @Field("social_type") socialType: String,
                    @Field("social_id") socialId: String,
                    @Field("social_token") token: String,
                    @Field("expire") expire: Long): Single<RxResponse<SocialUserWithTokenResponse>>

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

    @FormUrlEncoded
    @POST("/api/v1/users/refreshToken")
    fun refreshToken(@Field("token") oldToken: String): Single<RxResponse<TokenResponse>>
}
