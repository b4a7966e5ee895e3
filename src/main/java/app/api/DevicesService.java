package app.api;

import ak.b0_2;
import ak.d0_2;
import api.response.ApiResponse;
import api.response.CreateEventResponse;
import api.response.FirmwareInfo;
import api.response.HeaderResponse;
import api.response.PostAddDayTracksResponse;
import api.response.PostAddHeartrateTracksResponse;
import api.response.PostAddSleepTracksResponse;
import ql.a0_2;
import result.ApiResult;
import ti.d_2;
import tl.a_2;
import tl.c_2;
import tl.e_2;
import tl.f_2;
import tl.i_2;
import tl.o_2;
import tl.t_2;
import tl.w_2;
import tl.y_2;

/**
 * Most calls take the authorization string first; getTideV2 takes it second, and getUbxBin and
 * getWeather take none, so callers must check each signature.
 */
public interface DevicesService {
    /**
     * length is sent as its own parameter beside the body and is not derived from it here, so
     * callers must keep the two consistent.
     */
    @o_2("/api/v1/devices/addActivities")
    Object addActivity(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("firmware_version") String firmwareVersion,
            @t_2("length") int length,
            @a_2 b0_2 body,
            d_2<? super ApiResponse<Object>> continuation);

    /**
     * Dive logs use the v2 path while activities use v1; both take the same parameters.
     */
    @o_2("/api/v2/devices/addDivelogs")
    Object addFenveTix(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("firmware_version") String firmwareVersion,
            @t_2("length") int length,
            @a_2 b0_2 body,
            d_2<? super ApiResponse<Object>> continuation);

    @e_2
    @o_2("/api/v1/devices")
    Object createEvent(
            @i_2("Authorization") String authorization,
            @c_2("model") String model,
            @c_2("serial_no") String serialNo,
            @c_2("firmware_version") String firmwareVersion,
            @c_2("event_type") String eventType,
            d_2<? super ApiResponse<CreateEventResponse>> continuation);

    /**
     * The day, heart-rate and sleep header calls take only model and wrap their result in a0_2,
     * unlike getHeaderInfo and getMylistInfo.
     */
    @f_2("/api/v1/devices/daytrackHeader")
    Object getDayTrackHeader(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            d_2<? super a0_2<ApiResult<HeaderResponse>>> continuation);

    /**
     * Takes a full address as its only argument, and returns sh.o_2 instead of taking a
     * continuation, like getFirmwareInfo.
     */
    @f_2
    @w_2
    sh.o_2<d0_2> getFirmwareBin(@y_2 String url);

    @f_2("/api/v1/devices/firmwareUpdate")
    sh.o_2<ApiResponse<FirmwareInfo>> getFirmwareInfo(
            @i_2("Authorization") String authorization,
            @t_2("model") String model);

    @f_2("/api/v1/devices/headerInfo")
    Object getHeaderInfo(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("firmware_version") String firmwareVersion,
            d_2<? super ApiResponse<HeaderResponse>> continuation);

    @f_2("/api/v1/devices/heartRateHeader")
    Object getHeartRateHeader(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            d_2<? super a0_2<ApiResult<HeaderResponse>>> continuation);

    @f_2("/api/v1/devices/mylistInfo")
    Object getMylistInfo(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            d_2<? super ApiResponse<HeaderResponse>> continuation);

    @f_2("/api/v1/devices/sleepHeader")
    Object getSleepHeader(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            d_2<? super a0_2<ApiResult<HeaderResponse>>> continuation);

    /**
     * The coordinates travel as one gps_location string, so the caller formats them.
     */
    @f_2("/api/v1/weather/tidalForecast")
    Object getTideV2(
            @t_2("gps_location") String gpsLocation,
            @i_2("Authorization") String authorization,
            d_2<? super d0_2> continuation);

    /**
     * The address is absolute and already carries fixed parameters; token, lat and lon are
     * appended to them.
     */
    @f_2("https://online-live1.services.u-blox.com/GetOnlineData.ashx?datatype=eph,pos&gnss=gps,glo&format=mga&pacc=500&filteronpos")
    Object getUbxBin(
            @t_2("token") String token,
            @t_2("lat") double lat,
            @t_2("lon") double lon,
            d_2<? super d0_2> continuation);

    /**
     * key is the only credential here; no authorization string is sent.
     */
    @f_2("https://api.weatherapi.com/v1/forecast.json")
    Object getWeather(
            @t_2("key") String key,
            @t_2("q") String q,
            @t_2("days") int days,
            @t_2("aqi") String aqi,
            @t_2("alerts") String alerts,
            d_2<? super d0_2> continuation);

    /**
     * Same parameters as addActivity, but the response is read as a HeaderResponse.
     */
    @o_2("/api/v1/devices/parseHeader")
    Object parseHeader(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("firmware_version") String firmwareVersion,
            @t_2("length") int length,
            @a_2 b0_2 body,
            d_2<? super ApiResponse<HeaderResponse>> continuation);

    /**
     * Track uploads carry no firmware version, unlike the activity and dive log uploads.
     */
    @o_2("/api/v1/devices/addDayTracks")
    Object postAddDayTracks(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("length") int length,
            @a_2 b0_2 body,
            d_2<? super a0_2<ApiResult<PostAddDayTracksResponse>>> continuation);

    @o_2("/api/v1/devices/addHeartrateTracks")
    Object postAddHeartRateTracks(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("length") int length,
            @a_2 b0_2 body,
            d_2<? super a0_2<ApiResult<PostAddHeartrateTracksResponse>>> continuation);

    @o_2("/api/v1/devices/addSleepTracks")
    Object postAddSleepTracks(
            @i_2("Authorization") String authorization,
            @t_2("model") String model,
            @t_2("length") int length,
            @a_2 b0_2 body,
            d_2<? super a0_2<ApiResult<PostAddSleepTracksResponse>>> continuation);
}
