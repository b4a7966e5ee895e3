package app.api;

import coroutines.Continuation;
import http.Field;
import http.FormUrlEncoded;
import http.Header;
import http.POST;
import network.HttpResult;
import result.ApiResult;

/**
 * A single form post. The object type and id fields go alongside the feedback type and content.
 */
public interface FeedbackRepository
{
    @FormUrlEncoded
    @POST("/api/v1/feedbacks")
    Object postFeedbacks(@Header("Authorization") String s, @Field("feedback_type") String s1, @Field("feedback_content") String s2, @Field("feedback_object_type") String s3, @Field("feedback_object_id") String s4, Continuation<? super HttpResult<ApiResult<Object>>> continuation);
}
