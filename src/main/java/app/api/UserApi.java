/*
 * Declares the client-side HTTP contract for user account, profile, goal, certification and
 * dive-site endpoints, which Retrofit turns into a runtime proxy. Each method ends with a
 * Continuation parameter, so Retrofit treats it as a Kotlin suspend function and the Object return
 * stands for the suspended result. Most methods resolve to Response<ApiResponse<T>>, which lets
 * callers read status codes and error bodies themselves, while the last three resolve to
 * ApiResponse<T> directly. Calls share no state here, and every authenticated method expects the
 * caller to pass the Authorization value on each call.
 */
package app.api;

import api.dto.DiveSitesHolder;
import api.dto.GoalsResponse;
import api.dto.EvnoTorResponse;
import api.dto.LoginRequest;
import api.dto.LoginResponse;
import api.dto.SessionResponse;
import api.dto.TokenResponse;
import api.dto.UserData;
import api.dto.UserEnvelope;
import api.dto.UserInfo;
import api.dto.UserPayload;
import api.dto.UserStats;
import api.dto.UserWrapper;
import api.dto.WeekActivityResponse;
import api.dto.DiveSitesResponse;
import app.dive.data.CertificationDetail;
import app.dive.data.User;
import app.dive.data.PelsaLin;
import api.dto.PelsaLinRequest;
import api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {
    @POST("/api/v1/users/login")
    @FormUrlEncoded
    Object postLogin(@Field("email") String email,
                     @Field("password") String password,
                     Continuation<? super Response<ApiResponse<LoginResponse>>> cont);

    /**
     * The reply is parsed as SessionResponse, not the LoginResponse that postLogin yields, so code
     * handling both flows needs separate result types.
     */
    @POST("/api/v1/users/signup")
    @FormUrlEncoded
    Object postSignup(@Field("user_name") String user_name,
                      @Field("email") String email,
                      @Field("password") String password,
                      @Field("register_platform") String register_platform,
                      Continuation<? super Response<ApiResponse<SessionResponse>>> cont);

    /**
     * expire_datetime is a primitive long, so it is always sent in its decimal string form, even
     * when the String fields are null and dropped; the reply is parsed as LoginRequest, as
     * declared.
     */
    @POST("/api/v1/users/socialLogin")
    @FormUrlEncoded
    Object postSocialLogin(@Field("email") String email,
                           @Field("social_platform") String social_platform,
                           @Field("social_id") String social_id,
                           @Field("access_token") String access_token,
                           @Field("expire_datetime") long expire_datetime,
                           Continuation<? super Response<ApiResponse<LoginRequest>>> cont);

    /**
     * The result payload is untyped Object, so callers can rely only on the Response status and
     * the ApiResponse wrapper, not on any returned fields.
     */
    @POST("/api/v1/users/changePassword")
    @FormUrlEncoded
    Object postChangePassword(@Header("Authorization") String authorization,
                              @Field("method") String method,
                              @Field("oldPassword") String oldPassword,
                              @Field("newPassword") String newPassword,
                              Continuation<? super Response<ApiResponse<Object>>> cont);

    /**
     * Needs no Authorization header; only the email field is sent.
     */
    @POST("/api/v1/users/forgetPassword")
    @FormUrlEncoded
    Object postForgetPassword(@Field("email") String email,
                              Continuation<? super Response<ApiResponse<Object>>> cont);

    @GET("/api/v1/users/{user_id}")
    Object getUsers(@Header("Authorization") String authorization,
                    @Path("user_id") String userId,
                    Continuation<? super Response<ApiResponse<UserWrapper>>> cont);

    /**
     * Same header and path pattern as getUsers with a /statistics segment added; the body is
     * parsed as UserStats.
     */
    @GET("/api/v1/users/{user_id}/statistics")
    Object getUsersStatistics(@Header("Authorization") String authorization,
                              @Path("user_id") String userId,
                              Continuation<? super Response<ApiResponse<UserStats>>> cont);

    /**
     * Shares its URL with getDiveSites, but this variant keeps the Response wrapper, so a non-2xx
     * status comes back as a value to inspect instead of an HttpException.
     */
    @GET("/api/v1/users/{user_id}/divesites")
    Object getUsersDiveSites(@Header("Authorization") String authorization,
                             @Path("user_id") String userId,
                             Continuation<? super Response<ApiResponse<DiveSitesResponse>>> cont);

    /**
     * The User object is serialized as the request body by whichever converter the Retrofit
     * instance was built with; a null body makes Retrofit throw IllegalArgumentException.
     */
    @PATCH("/api/v1/users/{user_id}")
    Object patchUsers(@Header("Authorization") String authorization,
                      @Path("user_id") String userId,
                      @Body User user,
                      Continuation<? super Response<ApiResponse<UserData>>> cont);

    /**
     * Reads goals for the user named in the path; postGoals writes the same kind of data without
     * any user id in its URL.
     */
    @GET("/api/v1/users/{user_id}/goals")
    Object getGoals(@Header("Authorization") String authorization,
                    @Path("user_id") String userId,
                    Continuation<? super Response<ApiResponse<GoalsResponse>>> cont);

    /**
     * Its write counterpart, postEvnoTor, posts to the heartRateZones path rather than an evnoTor
     * one; the reply is parsed as EvnoTorResponse.
     */
    @GET("/api/v1/users/{user_id}/evnoTor")
    Object getEvnoTor(@Header("Authorization") String authorization,
                             @Path("user_id") String userId,
                             Continuation<? super Response<ApiResponse<EvnoTorResponse>>> cont);

    /**
     * The URL names no user, so only the Authorization value identifies one. All six goal values
     * are strings, so the caller must format numbers and times, and a null value is left out
     * rather than sent empty: passing null for steps sends only the other five fields.
     */
    @POST("/api/v1/users/goals")
    @FormUrlEncoded
    Object postGoals(@Header("Authorization") String authorization,
                     @Field("week_train_goal") String weekTrainGoal,
                     @Field("calories") String calories,
                     @Field("steps") String steps,
                     @Field("bed_time") String bedTime,
                     @Field("wake_time") String wakeTime,
                     @Field("sleep_mins") String sleepMins,
                     Continuation<? super Response<ApiResponse<Object>>> cont);

    /**
     * Sends exactly six form fields, zone0 through zone5, and any zone passed as null is omitted
     * from the body.
     */
    @POST("/api/v1/users/heartRateZones")
    @FormUrlEncoded
    Object postEvnoTor(@Header("Authorization") String authorization,
                              @Field("zone0") String zone0,
                              @Field("zone1") String zone1,
                              @Field("zone2") String zone2,
                              @Field("zone3") String zone3,
                              @Field("zone4") String zone4,
                              @Field("zone5") String zone5,
                              Continuation<? super Response<ApiResponse<Object>>> cont);

    /**
     * Another per-user read with the same header and path pattern; the reply is parsed as
     * WeekActivityResponse.
     */
    @GET("/api/v1/users/{user_id}/weekActivitySummary")
    Object getWeekActivitySummary(@Header("Authorization") String authorization,
                                  @Path("user_id") String userId,
                                  Continuation<? super Response<ApiResponse<WeekActivityResponse>>> cont);

    /**
     * Only the certification id and two path strings are sent as form fields, with no multipart
     * part, so no file content travels with this call.
     */
    @POST("/api/v1/users/certificationDetail")
    @FormUrlEncoded
    Object postCertificationDetail(@Header("Authorization") String authorization,
                                   @Field("certification_id") String certificationId,
                                   @Field("front_path") String frontPath,
                                   @Field("back_path") String backPath,
                                   Continuation<? super Response<ApiResponse<UserInfo>>> cont);

    /**
     * Unlike postCertificationDetail, this update names the user in the path and sends a
     * converter-serialized CertificationDetail body. The three certificationDetail methods each
     * parse a different wrapper type: UserInfo, UserPayload and UserEnvelope.
     */
    @PATCH("/api/v1/users/{user_id}/certificationDetail")
    Object patchCertificationDetail(@Header("Authorization") String authorization,
                                    @Path("user_id") String userId,
                                    @Body CertificationDetail payload,
                                    Continuation<? super Response<ApiResponse<UserPayload>>> cont);

    /**
     * Both ids go into the path, so each must be non-null, and this DELETE carries no body.
     */
    @DELETE("/api/v1/users/{user_id}/certificationDetail/{certification_id}")
    Object deleteCertificationDetail(@Header("Authorization") String authorization,
                                     @Path("user_id") String userId,
                                     @Path("certification_id") String certificationId,
                                     Continuation<? super Response<ApiResponse<UserEnvelope>>> cont);

    /**
     * A POST with no fields or body, whose only input is the Authorization header; the reply is
     * parsed as TokenResponse.
     */
    @POST("/api/v1/users/refreshToken")
    Object postRefreshToken(@Header("Authorization") String authorization,
                            Continuation<? super Response<ApiResponse<TokenResponse>>> cont);

    /**
     * pelsalin_ids expects the ids already serialized as one JSON string, as the parameter name
     * says; passing a plain id list would need a different field mapping.
     */
    @POST("/api/v1/users/deleteDivesites/{user_id}")
    @FormUrlEncoded
    Object postDeletePelsaLin(@Header("Authorization") String authorization,
                              @Path("user_id") String userId,
                              @Field("pelsalin_ids") String pelsalinIdsJson,
                              Continuation<? super Response<ApiResponse<DiveSitesHolder>>> cont);

    /**
     * Like postRefreshToken, this is a bodiless POST that relies on the Authorization header
     * alone, and its reply payload is untyped.
     */
    @POST("/api/v1/users/requestAccountDeletion")
    Object postRequestAccountDeletion(@Header("Authorization") String authorization,
                                      Continuation<? super Response<ApiResponse<Object>>> cont);

    /**
     * Returns PelsaLinResponse directly rather than Response, so a non-2xx status surfaces as an
     * HttpException thrown from the suspend call instead of a value to inspect.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/addDivesite")
    Object addPelsaLin(@Header("Authorization") String authorization,
                       @Field("pelsalin_name") String pelsalinName,
                       @Field("pelsalin_type") String pelsalinType,
                       @Field("gps_location") String gpsLocation,
                       Continuation<? super ApiResponse<DiveSitesResponse>> cont);

    /**
     * Uses the same URL as getUsersDiveSites but without the Response wrapper, so a 2xx reply
     * resolves straight to the parsed ApiResponse and the caller never sees status or headers.
     */
    @GET("/api/v1/users/{uid}/divesites")
    Object getDiveSites(@Header("Authorization") String authorization,
                        @Path("uid") String uid,
                        Continuation<? super ApiResponse<DiveSitesResponse>> cont);

    /**
     * Names both the user (uid) and the dive-site entry (pelsalinId) in the path and sends
     * PelsaLinRequest as the body. As with addPelsaLin and getDiveSites, a failing status is
     * thrown rather than returned.
     */
    @PATCH("/api/v1/users/{uid}/pelsalin/{pelsalinId}")
    Object patchPelsaLin(@Header("Authorization") String authorization,
                         @Path("uid") String uid,
                         @Path("pelsalinId") String pelsalinId,
                         @Body PelsaLinRequest request,
                         Continuation<? super ApiResponse<DiveSitesResponse>> cont);
}
