/*
 * Declares Retrofit GET endpoints that read a user's health statistics for calories, heart rate,
 * sleep and steps at day, week and month granularity, plus hourly heart rate and a summary for
 * today. Day and hour reads take a date query, week and month reads take start_date, and the
 * summary takes no query at all.
 */
package app.api;

import kotlin.coroutines.Continuation;
import api.dto.CaloriesDay;
import api.dto.CaloriesMonth;
import api.dto.CaloriesWeek;
import api.dto.HeartRateDay;
import api.dto.HeartRateHour;
import api.dto.HeartRateMonth;
import api.dto.HeartRateWeek;
import api.dto.SleepDay;
import api.dto.SleepMonth;
import api.dto.SleepWeek;
import api.dto.StepsDay;
import api.dto.StepsMonth;
import api.dto.StepsWeek;
import api.dto.SummaryToday;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;
import api.response.ApiResponse;

/**
 * Each call takes the Authorization value and the user_id path segment. Results come back as
 * Response<ApiResponse<...>>.
 */
public interface HealthService
{
    /**
     * Day reads send the date as date. A null date is dropped from the URL, leaving only the path.
     */
    @GET("/api/v1/health/{user_id}/calories/day")
    Object getCaloriesDay(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("date") String date, Continuation<? super Response<ApiResponse<CaloriesDay>>> continuation);

    /**
     * Month reads send only start_date; no end date is passed.
     */
    @GET("/api/v1/health/{user_id}/calories/month")
    Object getCaloriesMonth(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<CaloriesMonth>>> continuation);

    /**
     * Week reads likewise send only start_date.
     */
    @GET("/api/v1/health/{user_id}/calories/week")
    Object getCaloriesWeek(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<CaloriesWeek>>> continuation);

    /**
     * Heart rate has four granularities, and the day and hour reads both take a single date query.
     */
    @GET("/api/v1/health/{user_id}/heartrate/day")
    Object getHeartRateDay(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("date") String date, Continuation<? super Response<ApiResponse<HeartRateDay>>> continuation);

    /**
     * Uses the same date parameter as the day read but parses the reply as HeartRateHour.
     */
    @GET("/api/v1/health/{user_id}/heartrate/hour")
    Object getHeartRateHour(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("date") String date, Continuation<? super Response<ApiResponse<HeartRateHour>>> continuation);

    /**
     * Each response type matches its granularity, so changing a path suffix also needs the
     * matching ApiResponse type.
     */
    @GET("/api/v1/health/{user_id}/heartrate/month")
    Object getHeartRateMonth(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<HeartRateMonth>>> continuation);

    @GET("/api/v1/health/{user_id}/heartrate/week")
    Object getHeartRateWeek(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<HeartRateWeek>>> continuation);

    /**
     * Sleep follows the same day, week and month query pattern as calories.
     */
    @GET("/api/v1/health/{user_id}/sleep/day")
    Object getSleepDay(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("date") String date, Continuation<? super Response<ApiResponse<SleepDay>>> continuation);

    @GET("/api/v1/health/{user_id}/sleep/month")
    Object getSleepMonth(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<SleepMonth>>> continuation);

    @GET("/api/v1/health/{user_id}/sleep/week")
    Object getSleepWeek(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<SleepWeek>>> continuation);

    /**
     * Steps follow the same pattern: date for day, start_date for week and month.
     */
    @GET("/api/v1/health/{user_id}/steps/day")
    Object getStepsDay(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("date") String date, Continuation<? super Response<ApiResponse<StepsDay>>> continuation);

    @GET("/api/v1/health/{user_id}/steps/month")
    Object getStepsMonth(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<StepsMonth>>> continuation);

    @GET("/api/v1/health/{user_id}/steps/week")
    Object getStepsWeek(@Header("Authorization") String authorization, @Path("user_id") String userId, @Query("start_date") String startDate, Continuation<? super Response<ApiResponse<StepsWeek>>> continuation);

    /**
     * Takes no query. The path user id is the only input besides the Authorization header, and a
     * null id fails before sending.
     */
    @GET("/api/v1/health/{user_id}/summaryToday")
    Object getSummaryToday(@Header("Authorization") String authorization, @Path("user_id") String userId, Continuation<? super Response<ApiResponse<SummaryToday>>> continuation);
}
