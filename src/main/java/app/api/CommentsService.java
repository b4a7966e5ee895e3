/*
 * Declares the Retrofit calls that read and post comments for one activity. Both are
 * suspend-style, taking a Continuation, and both send the caller's Authorization header.
 */
package app.api;

import api.dto.CommentItem;
import retrofit2.Response;
import api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentsService {
    /**
     * Paged read: cursor and limit go in the query string. The result is wrapped in Response, so
     * the caller can check the HTTP status itself.
     */
    @GET("/api/v1/comments/activity/{activity_id}")
    Object getComments(
            @Header("Authorization") String authorization,
            @Path("activity_id") String activityId,
            @Query("cursor") String cursor,
            @Query("limit") int limit,
            Continuation<? super Response<ApiResponse<CommentItem>>> continuation);

    /**
     * A form-encoded POST that sends content as a body field. It shares the GET's path, so only
     * the HTTP method tells the two calls apart.
     */
    @FormUrlEncoded
    @POST("/api/v1/comments/activity/{activity_id}")
    Object postComments(
            @Header("Authorization") String authorization,
            @Path("activity_id") String activityId,
            @Field("content") String content,
            Continuation<? super Response<ApiResponse<Object>>> continuation);
}
