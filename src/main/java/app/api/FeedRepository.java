/*
 * Declares two feed reads, one for a given user's feed and one for public activities, both paged
 * by cursor and limit.
 */
package app.api;

import kotlin.coroutines.Continuation;
import api.dto.PublicActivityFeed;
import api.dto.UserFeed;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;
import api.response.ApiResponse;

public interface FeedRepository
{
    /**
     * Uses the v2 path. A null cursor, privacy or filter is dropped from the query, while the int
     * limit is always sent.
     */
    @GET("/api/v2/feeds/users/{userId}")
    Object getFeedsUsers(@Header("Authorization") String authorization, @Path("userId") String userId, @Query("cursor") String cursor, @Query("limit") int limit, @Query("privacy") String privacy, @Query("filter") String filter, Continuation<? super Response<ApiResponse<UserFeed>>> continuation);

    @GET("/api/v1/feeds/publicActivities")
    Object getPublicActivities(@Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("limit") int limit, @Query("filter") String filter, Continuation<? super Response<ApiResponse<PublicActivityFeed>>> continuation);
}
