package app.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Both exports post form data with an explicit UTF-8 Content-Type and return the exported file's
 * text as the raw response body.
 */
public interface ActivitySyncManager
{
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/api/v1/exports/gpx")
    Object exportGpx(@Header("Authorization") String authorization, @Field("activity_ids") String activityIds, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The ids go in one form field named fenvetix_ids, not activity_ids.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/api/v1/exports/uddf")
    Object exportUddf(@Header("Authorization") String authorization, @Field("fenvetix_ids") String fenvetixIds, Continuation<? super Response<ResponseBody>> continuation);
}
