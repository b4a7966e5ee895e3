package app.api;

import coroutines.Continuation;
import health.CaloriesDay;
import health.CaloriesMonth;
import health.CaloriesWeek;
import health.HeartRateDay;
import health.HeartRateHour;
import health.HeartRateMonth;
import health.HeartRateWeek;
import health.SleepDay;
import health.SleepMonth;
import health.SleepWeek;
import health.StepsDay;
import health.StepsMonth;
import health.StepsWeek;
import health.SummaryToday;
import http.GET;
import http.Header;
import http.Path;
import http.Query;
import network.HttpResult;
import result.ApiResult;

/**
 * Each call takes the Authorization value and the user_id path segment. Results come back as
 * HttpResult<ApiResult<...>>.
 */
public interface HealthService
{
    /**
     * Day and hour reads take a single date. Week and month reads take a start_date.
     */
    @GET("/api/v1/health/{user_id}/calories/day")
    Object getCaloriesDay(@Header("Authorization") String s, @Path("user_id") String s1, @Query("date") String s2, Continuation<? super HttpResult<ApiResult<CaloriesDay>>> continuation);

    @GET("/api/v1/health/{user_id}/calories/month")
    Object getCaloriesMonth(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<CaloriesMonth>>> continuation);

    /**
     * The week is given by its start_date, not by any date inside it.
     */
    @GET("/api/v1/health/{user_id}/calories/week")
    Object getCaloriesWeek(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<CaloriesWeek>>> continuation);

    @GET("/api/v1/health/{user_id}/heartrate/day")
    Object getHeartRateDay(@Header("Authorization") String s, @Path("user_id") String s1, @Query("date") String s2, Continuation<? super HttpResult<ApiResult<HeartRateDay>>> continuation);

    /**
     * The hourly heart-rate read is keyed by a date, like the daily reads.
     */
    @GET("/api/v1/health/{user_id}/heartrate/hour")
    Object getHeartRateHour(@Header("Authorization") String s, @Path("user_id") String s1, @Query("date") String s2, Continuation<? super HttpResult<ApiResult<HeartRateHour>>> continuation);

    @GET("/api/v1/health/{user_id}/heartrate/month")
    Object getHeartRateMonth(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<HeartRateMonth>>> continuation);

    @GET("/api/v1/health/{user_id}/heartrate/week")
    Object getHeartRateWeek(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<HeartRateWeek>>> continuation);

    @GET("/api/v1/health/{user_id}/sleep/day")
    Object getSleepDay(@Header("Authorization") String s, @Path("user_id") String s1, @Query("date") String s2, Continuation<? super HttpResult<ApiResult<SleepDay>>> continuation);

    /**
     * Month reads also take start_date, the same as week reads.
     */
    @GET("/api/v1/health/{user_id}/sleep/month")
    Object getSleepMonth(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<SleepMonth>>> continuation);

    @GET("/api/v1/health/{user_id}/sleep/week")
    Object getSleepWeek(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<SleepWeek>>> continuation);

    @GET("/api/v1/health/{user_id}/steps/day")
    Object getStepsDay(@Header("Authorization") String s, @Path("user_id") String s1, @Query("date") String s2, Continuation<? super HttpResult<ApiResult<StepsDay>>> continuation);

    @GET("/api/v1/health/{user_id}/steps/month")
    Object getStepsMonth(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<StepsMonth>>> continuation);

    @GET("/api/v1/health/{user_id}/steps/week")
    Object getStepsWeek(@Header("Authorization") String s, @Path("user_id") String s1, @Query("start_date") String s2, Continuation<? super HttpResult<ApiResult<StepsWeek>>> continuation);

    /**
     * The only health read with no date parameter at all.
     */
    @GET("/api/v1/health/{user_id}/summaryToday")
    Object getSummaryToday(@Header("Authorization") String s, @Path("user_id") String s1, Continuation<? super HttpResult<ApiResult<SummaryToday>>> continuation);
}
