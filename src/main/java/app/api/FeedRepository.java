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

/**
 * Both feeds page by cursor and a primitive int limit, so a limit is always sent.
 */
public interface FeedRepository
{
    /**
     * The v2 user feed puts the user in the path and also takes privacy and filter values.
     */
    @GET("/api/v2/feeds/users/{userId}")
    Object getFeedsUsers(@Header("Authorization") String s, @Path("userId") String s1, @Query("cursor") String s2, @Query("limit") int i, @Query("privacy") String s3, @Query("filter") String s4, Continuation<? super Response<ApiResponse<UserFeed>>> continuation);

    /**
     * The public feed has no user path segment. Only cursor, limit and filter narrow it.
     */
    @GET("/api/v1/feeds/publicActivities")
    Object getPublicActivities(@Header("Authorization") String s, @Query("cursor") String s1, @Query("limit") int i, @Query("filter") String s2, Continuation<? super Response<ApiResponse<PublicActivityFeed>>> continuation);
}
