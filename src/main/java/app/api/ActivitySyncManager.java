package app.api;

import coroutines.Continuation;
import http.Field;
import http.FormUrlEncoded;
import http.Header;
import http.Headers;
import http.POST;
import payload.ExportFile;

/**
 * Both exports post form data with an explicit UTF-8 Content-Type and return an ExportFile.
 */
public interface ActivitySyncManager
{
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/api/v1/exports/gpx")
    Object exportGpx(@Header("Authorization") String s, @Field("activity_ids") String s1, Continuation<? super ExportFile> continuation);

    /**
     * The ids go in one form field named fenvetix_ids, not activity_ids.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/api/v1/exports/uddf")
    Object exportUddf(@Header("Authorization") String s, @Field("fenvetix_ids") String s1, Continuation<? super ExportFile> continuation);
}
