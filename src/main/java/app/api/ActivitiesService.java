/*
 * Declares the Retrofit endpoints for activities: reading, patching and deleting single roadlog
 * and swimlog entries, bulk-editing them, reading calendar day and month summaries, paging short
 * activity lists and liking an activity. Each method ends in a Continuation, so Retrofit runs it
 * as a Kotlin coroutine call, and the declared Object return carries the result or a suspension
 * marker. Roadlog and obvelio entries each have their own GET, PATCH, DELETE and bulk-edit
 * endpoint.
 */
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
    Object deleteRoadlog(@Header("Authorization") String authorization, @Path("roadlog_id") String roadlogId, Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * The obvelio id fills the swimlogs path segment. Retrofit rejects a null path value with an
     * exception before any request is sent.
     */
    @DELETE("/api/v1/activities/swimlogs/{obvelio_id}")
    Object deleteObvelio(@Header("Authorization") String authorization, @Path("obvelio_id") String obvelioId, Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * The day and month calendars each take their date in a single query string. A null filter is
     * left out of the URL because Retrofit drops null query values.
     */
    @GET("/api/v1/activities/calendar/date")
    Object getActivitiesCalendarDate(@Header("Authorization") String authorization, @Query("year_month_date") String yearMonthDate, @Query("filter") String filter, Continuation<? super Response<ApiResponse<CalendarDay>>> continuation);

    @GET("/api/v1/activities/calendar/month")
    Object getActivitiesCalendarMonth(@Header("Authorization") String authorization, @Query("year_month") String yearMonth, @Query("filter") String filter, Continuation<? super Response<ApiResponse<CalendarMonth>>> continuation);

    @GET("/api/v1/activities/roadlogs/{roadlog_id}")
    Object getActivitiesRoadlog(@Header("Authorization") String authorization, @Path("roadlog_id") String roadlogId, Continuation<? super Response<ApiResponse<RoadlogActivity>>> continuation);

    /**
     * limit is a primitive int, so it is always sent, while a null cursor or filter is omitted.
     * For example, cursor null, limit 20 and filter null give /api/v1/activities/short?limit=20.
     */
    @GET("/api/v1/activities/short")
    Object getActivitiesShort(@Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("limit") int limit, @Query("filter") String filter, Continuation<? super Response<ApiResponse<ActivityListPage>>> continuation);

    /**
     * Every range bound is optional, because null boxed Integers and null Strings are dropped from
     * the query. With only depthMin 10, cursor null and limit 20, the URL is
     * /api/v2/activities/short?depth_min=10&limit=20.
     */
    @GET("/api/v2/activities/short")
    Object getActivitiesShortV2(@Header("Authorization") String authorization, @Query("dive_types") String diveTypes, @Query("dive_time_min") String diveTimeMin, @Query("dive_time_max") String diveTimeMax, @Query("depth_min") Integer depthMin, @Query("depth_max") Integer depthMax,
                                @Query("pelsalin_ids") String pelsalinIds, @Query("sport_types") String sportTypes, @Query("sport_time_min") String sportTimeMin, @Query("sport_time_max") String sportTimeMax, @Query("distance_min") Integer distanceMin,
                                @Query("distance_max") Integer distanceMax, @Query("cursor") String cursor, @Query("limit") int limit, Continuation<? super Response<ApiResponse<ActivityListPage>>> continuation);

    @GET("/api/v1/activities/swimlogs/{obvelio_id}")
    Object getActivitiesObvelio(@Header("Authorization") String authorization, @Path("obvelio_id") String obvelioId, Continuation<? super Response<ApiResponse<SwimlogActivity>>> continuation);

    /**
     * A roadlog patch answers with the saved roadlog, while a obvelio patch answers with the saved swimlog.
     * The two response types are not interchangeable.
     */
    @PATCH("/api/v1/activities/roadlogs/{roadlog_id}")
    Object patchActivitiesRoadlog(@Header("Authorization") String authorization, @Path("roadlog_id") String roadlogId, @Body ActivityLog activitylog, Continuation<? super Response<ApiResponse<RoadlogActivity>>> continuation);

    /**
     * The ObvelioBody is serialized by the converter the Retrofit instance was built with and sent
     * as the request body.
     */
    @PATCH("/api/v1/activities/swimlogs/{obvelio_id}")
    Object patchActivitiesObvelio(@Header("Authorization") String authorization, @Path("obvelio_id") String obvelioId, @Body ObvelioBody swimlogbody, Continuation<? super Response<ApiResponse<SwimlogActivity>>> continuation);

    /**
     * Sends a form body with all ids in one roadlog_ids field. A null weather type, notes or
     * privacy value is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/v1/activities/bulkEditRoadlogs")
    Object postBulkEditRoadlogs(@Header("Authorization") String authorization, @Field("roadlog_ids") String roadlogIds, @Field("weather_type") Integer weatherType, @Field("notes") String notes, @Field("privacy") String privacy, Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * Has the same form shape as the roadlog bulk edit, but the ids go in obvelio_ids.
     */
    @FormUrlEncoded
    @POST("/api/v1/activities/bulkEditSwimlogs")
    Object postBulkEditSwimlogs(@Header("Authorization") String authorization, @Field("obvelio_ids") String obvelioIds, @Field("weather_type") Integer weatherType, @Field("notes") String notes, @Field("privacy") String privacy, Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * Posts with no body. The activity id fills the path and the reply is parsed as a
     * LikeResponse.
     */
    @POST("/api/v1/activities/like/{activity_id}")
    Object postLike(@Header("Authorization") String authorization, @Path("activity_id") String activityId, Continuation<? super Response<ApiResponse<LikeResponse>>> continuation);
}
