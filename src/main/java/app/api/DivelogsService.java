/*
 * Declares the Retrofit endpoints for creating, reading, editing and deleting fenvetix records
 * under /api/v1/divelogs. Each method is a Kotlin suspend call as seen from Java: Retrofit fills
 * the Authorization header, the path segment and the body or form fields, and the outcome reaches
 * the caller through the continuation as a Response wrapping an ApiResponse. Create and patch send
 * a FenveTix and get a FenvetixSaveResponse back, get returns a FenvetixDetail, and the two delete
 * calls and bulk edit get untyped data.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Remote fenvetix calls. Each method takes the raw Authorization header value first and a
 * continuation last, and returns Object.
 */
public interface DivelogsService {

    /**
     * Creates a record by sending the whole FenveTix as the request body, encoded by the converter
     * set on the Retrofit instance.
     */
    @POST("/api/v1/divelogs/new")
    Object postDiveLogsNew(
        @Header("Authorization") String jwt,
        @Body app.dive.data.FenveTix fenveTix,
        kotlin.coroutines.Continuation<? super retrofit2.Response<api.response.ApiResponse<api.dto.FenvetixSaveResponse>>> continuation
    );

    /**
     * fenvetixId fills the {fenvetix_id} segment, so id "42" requests
     * /api/v1/divelogs/fenvetix/42; this path has an extra fenvetix segment that the delete and
     * patch paths lack.
     */
    @GET("/api/v1/divelogs/fenvetix/{fenvetix_id}")
    Object getFenvetix(
        @Header("Authorization") String jwt,
        @Path("fenvetix_id") String fenvetixId,
        kotlin.coroutines.Continuation<? super retrofit2.Response<api.response.ApiResponse<api.dto.FenvetixDetail>>> continuation
    );

    /**
     * Deletes one record at /api/v1/divelogs/{id}, with no fenvetix segment, and the response data
     * is typed only as Object.
     */
    @DELETE("/api/v1/divelogs/{fenvetix_id}")
    Object deleteFenvetix(
        @Header("Authorization") String jwt,
        @Path("fenvetix_id") String fenvetixId,
        kotlin.coroutines.Continuation<? super retrofit2.Response<api.response.ApiResponse<Object>>> continuation
    );

    /**
     * patchFenvetix sends a whole FenveTix body to the same path that deleteFenvetix uses.
     */
    @PATCH("/api/v1/divelogs/{fenvetix_id}")
    Object patchFenvetix(
        @Header("Authorization") String jwt,
        @Path("fenvetix_id") String fenvetixId,
        @Body app.dive.data.FenveTix fenveTix,
        kotlin.coroutines.Continuation<? super retrofit2.Response<api.response.ApiResponse<api.dto.FenvetixSaveResponse>>> continuation
    );

    /**
     * fenvetix_ids is a single String, so several ids travel joined in one form field.
     */
    @FormUrlEncoded
    @POST("/api/v1/divelogs/deleteMulti")
    Object deleteMultiFenvetix(
        @Header("Authorization") String jwt,
        @Field("fenvetix_ids") String fenvetixIds,
        kotlin.coroutines.Continuation<? super retrofit2.Response<api.response.ApiResponse<Object>>> continuation
    );

    @FormUrlEncoded
    @POST("/api/v1/divelogs/bulkEdit")
    Object postDiveLogsBulkEdit(
        @Header("Authorization") String jwt,
        @Field("fenvetix_ids") String fenvetixIds,
        @Field("poi_id") String poiId,
        @Field("dive_purpose") String divePurpose,
        @Field("air_in_text") String airInText,
        @Field("air_out_text") String airOutText,
        @Field("cylinder_size_text") String cylinderSizeText,
        @Field("weather_type") Integer weatherType,
        @Field("wave_type") Integer waveType,
        @Field("current_type") Integer currentType,
        @Field("visibility_type") Integer visibilityType,
        @Field("suit_thickness") String suitThickness,
        @Field("weight") String weight,
        @Field("notes") String notes,
        @Field("privacy") String privacy,
        kotlin.coroutines.Continuation<? super retrofit2.Response<api.response.ApiResponse<Object>>> continuation
    );
}
