package app.api;

import api.dto.ActivityListPage;
import api.response.ApiResponse;
import api.dto.CalendarDay;
import api.dto.CalendarMonth;
import api.dto.LikeResponse;
import api.dto.RoadlogActivity;
import api.dto.SwimlogActivity;
import kotlin.coroutines.Continuation;
import app.dive.data.ActivityLog;
import app.dive.data.ObvelioBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

/**
 * Every call takes the Authorization value first and a Continuation last. Results come back
 * wrapped in Response<ApiResponse<...>>.
 */
public interface ActivitiesService
{
    /**
     * Deletes return ApiResponse<Object>, so any response payload is left untyped.
     */
    @DELETE("/api/v1/activities/roadlogs/{roadlog_id}")
    Object deleteRoadlog(@Header("Authorization") String s, @Path("roadlog_id") String s1, Continuation<? super Response<ApiResponse<Object>>> continuation);

    @DELETE("/api/v1/activities/swimlogs/{obvelio_id}")
    Object deleteObvelio(@Header("Authorization") String s, @Path("obvelio_id") String s1, Continuation<? super Response<ApiResponse<Object>>> continuation);

    @GET("/api/v1/activities/calendar/date")
    Object getActivitiesCalendarDate(@Header("Authorization") String s, @Query("year_month_date") String s1, @Query("filter") String s2, Continuation<? super Response<ApiResponse<CalendarDay>>> continuation);

    @GET("/api/v1/activities/calendar/month")
    Object getActivitiesCalendarMonth(@Header("Authorization") String s, @Query("year_month") String s1, @Query("filter") String s2, Continuation<? super Response<ApiResponse<CalendarMonth>>> continuation);

    @GET("/api/v1/activities/roadlogs/{roadlog_id}")
    Object getActivitiesRoadlog(@Header("Authorization") String s, @Path("roadlog_id") String s1, Continuation<? super Response<ApiResponse<RoadlogActivity>>> continuation);

    /**
     * The v1 list takes a single filter string and pages by cursor. limit is a primitive int, so a
     * value is always supplied.
     */
    @GET("/api/v1/activities/short")
    Object getActivitiesShort(@Header("Authorization") String s, @Query("cursor") String s1, @Query("limit") int i, @Query("filter") String s2, Continuation<? super Response<ApiResponse<ActivityListPage>>> continuation);

    /**
     * The v2 list splits filtering into separate dive and sport fields. The numeric bounds are
     * boxed Integers, so each can be passed as null, unlike the primitive limit.
     */
    @GET("/api/v2/activities/short")
    Object getActivitiesShortV2(@Header("Authorization") String s, @Query("dive_types") String s1, @Query("dive_time_min") String s2, @Query("dive_time_max") String s3, @Query("depth_min") Integer integer, @Query("depth_max") Integer integer1,
                                @Query("pelsalin_ids") String s4, @Query("sport_types") String s5, @Query("sport_time_min") String s6, @Query("sport_time_max") String s7, @Query("distance_min") Integer integer2,
                                @Query("distance_max") Integer integer3, @Query("cursor") String s8, @Query("limit") int i, Continuation<? super Response<ApiResponse<ActivityListPage>>> continuation);

    @GET("/api/v1/activities/swimlogs/{obvelio_id}")
    Object getActivitiesObvelio(@Header("Authorization") String s, @Path("obvelio_id") String s1, Continuation<? super Response<ApiResponse<SwimlogActivity>>> continuation);

    /**
     * A roadlog patch answers with the saved roadlog, while a obvelio patch answers with the saved swimlog.
     * The two response types are not interchangeable.
     */
    @PATCH("/api/v1/activities/roadlogs/{roadlog_id}")
    Object patchActivitiesRoadlog(@Header("Authorization") String s, @Path("roadlog_id") String s1, @Body ActivityLog activitylog, Continuation<? super Response<ApiResponse<RoadlogActivity>>> continuation);

    @PATCH("/api/v1/activities/swimlogs/{obvelio_id}")
    Object patchActivitiesObvelio(@Header("Authorization") String s, @Path("obvelio_id") String s1, @Body ObvelioBody swimlogbody, Continuation<? super Response<ApiResponse<SwimlogActivity>>> continuation);

    /**
     * All ids go in one form field as a single string. weather_type is a boxed Integer, so it can
     * be passed as null.
     */
    @FormUrlEncoded
    @POST("/api/v1/activities/bulkEditRoadlogs")
    Object postBulkEditRoadlogs(@Header("Authorization") String s, @Field("roadlog_ids") String s1, @Field("weather_type") Integer integer, @Field("notes") String s2, @Field("privacy") String s3, Continuation<? super Response<ApiResponse<Object>>> continuation);

    @FormUrlEncoded
    @POST("/api/v1/activities/bulkEditSwimlogs")
    Object postBulkEditSwimlogs(@Header("Authorization") String s, @Field("obvelio_ids") String s1, @Field("weather_type") Integer integer, @Field("notes") String s2, @Field("privacy") String s3, Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * A like sends no body. Only the activity id in the path identifies the target.
     */
    @POST("/api/v1/activities/like/{activity_id}")
    Object postLike(@Header("Authorization") String s, @Path("activity_id") String s1, Continuation<? super Response<ApiResponse<LikeResponse>>> continuation);
}
