/*
 * Handles push notification registration, paged notification lists, unread counts, read-all and
 * deleting a single notification.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.notification.NotificationUnreadCountResponse
import com.renlavik.android.logbook.model.dto.response.notification.NotificationWrapperResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationEndPoint {
    /**
     * A null oldToken drops the old_token field. Because required fields follow it, callers who
     * skip it must name the later arguments. Wrapping the result in Response means a non-2xx
     * status arrives as a value instead of an error, so the caller checks isSuccessful.
     */
    @FormUrlEncoded
    @POST("/api/v1/notifications/register")
    fun registerNotification(@Field("new_token") newToken: String,
                             @Field("old_token") oldToken: String? = null,
                             @Field("platform") platform: String,
                             @Field("service") service: String):
            Single<Response<RxResponse<Any>>>

    /**
     * Returns an unsent Call that pages by limit, default "20", and an optional cursor.
     */
    @GET("/api/v1/notifications/")
    fun getNotification(@Query("limit") limit: String = "20",
                        @Query("cursor") lastEndCursor: String? = null):
            Call<RxResponse<NotificationWrapperResponse>>

    @GET("/api/v1/notifications/unReadCount")
    suspend fun getUnreadCount(): RxResponse<NotificationUnreadCountResponse>

    @POST("/api/v1/notifications/readAll")
    fun readAllNotifications(): Single<Response<RxResponse<Any>>>

    @DELETE("/api/v1/notifications/deleteOne/{notification_id}")
    suspend fun deleteNotification(@Path("notification_id") id: String): RxResponse<NotificationWrapperResponse>
}
