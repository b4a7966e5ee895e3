/*
 * Declares the Retrofit endpoints for device data: uploading raw device payloads, registering
 * device events, fetching header and firmware data, and calling outside weather, tide and
 * binary-data services. Most methods are suspend-style and take a Continuation; the two firmware
 * calls return an RxJava Single instead. Relative paths resolve against the client's base address.
 * getUbxBin and getWeather carry absolute addresses that override it, and getFirmwareBin receives
 * its address at call time.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import api.response.ApiResponse;
import api.response.CreateEventResponse;
import api.response.FirmwareInfo;
import api.response.HeaderResponse;
import api.response.PostAddDayTracksResponse;
import api.response.PostAddHeartrateTracksResponse;
import api.response.PostAddSleepTracksResponse;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DevicesService {
    /**
     * The raw body is sent unchanged. model, firmware_version and length go in the query string,
     * and length comes from the caller rather than being computed from the body here.
     */
    @POST("/api/v1/devices/addActivities")
    Object addActivity(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("firmware_version") String firmwareVersion,
            @Query("length") int length,
            @Body RequestBody body,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Same parameters and result as addActivity, but posted to the v2 divelogs path.
     */
    @POST("/api/v2/devices/addDivelogs")
    Object addFenveTix(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("firmware_version") String firmwareVersion,
            @Query("length") int length,
            @Body RequestBody body,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Form-encoded, so the four device fields travel as body fields instead of query parameters.
     * The result carries a CreateEventResponse.
     */
    @FormUrlEncoded
    @POST("/api/v1/devices")
    Object createEvent(
            @Header("Authorization") String authorization,
            @Field("model") String model,
            @Field("serial_no") String serialNo,
            @Field("firmware_version") String firmwareVersion,
            @Field("event_type") String eventType,
            Continuation<? super ApiResponse<CreateEventResponse>> continuation);

    /**
     * The day, heart-rate and sleep header calls take only model and wrap their result in Response,
     * unlike getHeaderInfo and getMylistInfo.
     */
    @GET("/api/v1/devices/daytrackHeader")
    Object getDayTrackHeader(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            Continuation<? super Response<ApiResponse<HeaderResponse>>> continuation);

    /**
     * Takes a full address as its only argument, and returns Single instead of taking a
     * continuation, like getFirmwareInfo.
     */
    @GET
    @Streaming
    Single<ResponseBody> getFirmwareBin(@Url String url);

    /**
     * Not a suspend call: the returned Single runs the request when it is subscribed.
     */
    @GET("/api/v1/devices/firmwareUpdate")
    Single<ApiResponse<FirmwareInfo>> getFirmwareInfo(
            @Header("Authorization") String authorization,
            @Query("model") String model);

    /**
     * The ApiResponse is returned unwrapped, so with Retrofit's suspend support a non-2xx status
     * reaches the caller as an exception, not as a Response to inspect.
     */
    @GET("/api/v1/devices/headerInfo")
    Object getHeaderInfo(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("firmware_version") String firmwareVersion,
            Continuation<? super ApiResponse<HeaderResponse>> continuation);

    @GET("/api/v1/devices/heartRateHeader")
    Object getHeartRateHeader(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            Continuation<? super Response<ApiResponse<HeaderResponse>>> continuation);

    /**
     * Returns the ApiResponse unwrapped like getHeaderInfo, but sends no firmware version.
     */
    @GET("/api/v1/devices/mylistInfo")
    Object getMylistInfo(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            Continuation<? super ApiResponse<HeaderResponse>> continuation);

    @GET("/api/v1/devices/sleepHeader")
    Object getSleepHeader(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            Continuation<? super Response<ApiResponse<HeaderResponse>>> continuation);

    /**
     * The query parameter is declared before the header; Retrofit builds the request from the
     * annotations, so this order does not matter. The body comes back raw for the caller to parse.
     */
    @GET("/api/v1/weather/tidalForecast")
    Object getTideV2(
            @Query("gps_location") String gpsLocation,
            @Header("Authorization") String authorization,
            Continuation<? super ResponseBody> continuation);

    /**
     * The address already contains fixed query parameters, and Retrofit appends token, lat and lon
     * after them. No Authorization header is sent, and the body comes back raw.
     */
    @GET("https://online-live1.services.u-blox.com/GetOnlineData.ashx?datatype=eph,pos&gnss=gps,glo&format=mga&pacc=500&filteronpos")
    Object getUbxBin(
            @Query("token") String token,
            @Query("lat") double lat,
            @Query("lon") double lon,
            Continuation<? super ResponseBody> continuation);

    /**
     * The absolute address replaces the base address. key is sent as a query parameter, and the
     * raw body is left for the caller to parse.
     */
    @GET("https://api.weatherapi.com/v1/forecast.json")
    Object getWeather(
            @Query("key") String key,
            @Query("q") String q,
            @Query("days") int days,
            @Query("aqi") String aqi,
            @Query("alerts") String alerts,
            Continuation<? super ResponseBody> continuation);

    /**
     * Posts a raw payload with the same query parameters as the uploads, but expects a
     * HeaderResponse back, unwrapped as in getHeaderInfo.
     */
    @POST("/api/v1/devices/parseHeader")
    Object parseHeader(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("firmware_version") String firmwareVersion,
            @Query("length") int length,
            @Body RequestBody body,
            Continuation<? super ApiResponse<HeaderResponse>> continuation);

    /**
     * The track uploads send no firmware_version and wrap their result in Response, so an HTTP
     * error shows up as a status to check instead of an exception.
     */
    @POST("/api/v1/devices/addDayTracks")
    Object postAddDayTracks(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("length") int length,
            @Body RequestBody body,
            Continuation<? super Response<ApiResponse<PostAddDayTracksResponse>>> continuation);

    /**
     * Same shape as postAddDayTracks, for heart-rate tracks.
     */
    @POST("/api/v1/devices/addHeartrateTracks")
    Object postAddHeartRateTracks(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("length") int length,
            @Body RequestBody body,
            Continuation<? super Response<ApiResponse<PostAddHeartrateTracksResponse>>> continuation);

    /**
     * Same shape as postAddDayTracks, for sleep tracks.
     */
    @POST("/api/v1/devices/addSleepTracks")
    Object postAddSleepTracks(
            @Header("Authorization") String authorization,
            @Query("model") String model,
            @Query("length") int length,
            @Body RequestBody body,
            Continuation<? super Response<ApiResponse<PostAddSleepTracksResponse>>> continuation);
}
