/*
 * Declares one form-encoded POST that submits feedback about an object identified by type and id.
 */
package app.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Response;
import api.response.ApiResponse;

public interface FeedbackRepository
{
    /**
     * Each of the four values is its own form field, and Retrofit leaves any null value out of the
     * body.
     */
    @FormUrlEncoded
    @POST("/api/v1/feedbacks")
    Object postFeedbacks(@Header("Authorization") String authorization, @Field("feedback_type") String feedbackType, @Field("feedback_content") String feedbackContent, @Field("feedback_object_type") String feedbackObjectType, @Field("feedback_object_id") String feedbackObjectId, Continuation<? super Response<ApiResponse<Object>>> continuation);
}
