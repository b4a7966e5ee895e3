package app.api;

import kotlin.coroutines.Continuation;
import api.response.ApiResponse;
import api.dto.NotificationListResponse;
import api.dto.UnreadCountResponse;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Each method takes a Continuation and returns Object, the Java view of a Kotlin suspend function.
 * Wrapping in Response keeps the HTTP status, so callers can tell a failed call from a successful
 * body.
 */
public interface NotificationsService {

    /**
     * Get notification list with cursor-based pagination
     * GET /api/v1/notifications/
     *
     * @param cursor cursor for pagination
     * @param limit  limit number of notifications
     * @return notification list response
     */
    @GET("/api/v1/notifications/")
    Object getNotifications(
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Query("cursor") String cursor,
            @retrofit2.http.Query("limit") int limit,
            Continuation<? super Response<ApiResponse<NotificationListResponse>>> continuation);

    /**
     * Register device token for receiving notifications
     * POST /api/v1/notifications/register
     *
     * @param newToken device token
     * @param oldToken old token
     * @param platform device platform
     * @param service  service identifier
     * @return registration response
     */
    @FormUrlEncoded
    @POST("/api/v1/notifications/register")
    Object postNotificationsRegister(
            @Header("Authorization") String authorization,
            @Field("new_token") String newToken,
            @Field("old_token") String oldToken,
            @Field("platform") String platform,
            @Field("service") String service,
            Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * Get unread notification count
     * GET /api/v1/notifications/unReadCount
     *
     * @return unread count response
     */
    @GET("/api/v1/notifications/unReadCount")
    Object getUnreadCount(
            @Header("Authorization") String authorization,
            Continuation<? super Response<ApiResponse<UnreadCountResponse>>> continuation);

    /**
     * Mark all notifications as read
     * POST /api/v1/notifications/readAll
     *
     * @return operation result
     */
    @POST("/api/v1/notifications/readAll")
    Object postNotificationsReadAll(
            @Header("Authorization") String authorization,
            Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * Delete a notification
     * DELETE /api/v1/notifications/deleteOne/{notification_id}
     *
     * @param notificationId notification ID
     * @return operation result
     */
    @DELETE("/api/v1/notifications/deleteOne/{notification_id}")
    Object deleteNotification(
            @Header("Authorization") String authorization,
            @Path("notification_id") String notificationId,
            Continuation<? super Response<ApiResponse<Object>>> continuation);
}
