/*
 * Declares Retrofit calls for the comments on one fenvetix: posting and paging through them by
 * fenvetix id, and editing or deleting a single comment by comment id. Write calls send
 * form-encoded bodies, and each call returns the server payload inside RxResponse.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.feed.comment.CommentWrapperResponse
import com.renlavik.android.logbook.model.dto.response.feed.comment.SingleCommentWrapperResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentEndPoint {
    @FormUrlEncoded
    @POST("/api/v1/comments/fenvetix/{fenvetix_id}")
    suspend fun postComment(@Path("fenvetix_id") fenvetixId: String, @Field("content") content: String): RxResponse<SingleCommentWrapperResponse>

    @GET("/api/v1/comments/fenvetix/{fenvetix_id}")
    suspend fun getComments(@Path("fenvetix_id") fenvetixId: String, @Query("limit") limit: String = "20",
                     @Query("cursor") lastEndCursor: String? = null): RxResponse<CommentWrapperResponse>

    /**
     * Same request as getComments, but the Call is not sent until execute or enqueue is called,
     * and a Call runs only once, so it must be cloned to repeat the request.
     */
    @GET("/api/v1/comments/fenvetix/{fenvetix_id}")
    fun getCommentsReturnCall(@Path("fenvetix_id") fenvetixId: String, @Query("limit") limit: String = "20",
                @Query("cursor") lastEndCursor: String? = null): Call<RxResponse<CommentWrapperResponse>>

    @FormUrlEncoded
    @PATCH("/api/v1/comments/fenvetix/comment/{comment_id}")
    suspend fun patchComment(@Path("comment_id") commentId: String, @Field("content") content: String): RxResponse<SingleCommentWrapperResponse>

    @DELETE("/api/v1/comments/fenvetix/comment/{comment_id}")
    suspend fun deleteComment(@Path("comment_id") commentId: String): RxResponse<SingleCommentWrapperResponse>
}
