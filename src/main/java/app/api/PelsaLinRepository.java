package app.api;

import kotlin.coroutines.Continuation;
import api.response.ApiResponse;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import api.dto.ActivitiesSearchResponse;
import api.dto.DiveSiteSearchResponse;

public interface PelsaLinRepository {

    /**
     * Search for dive sites
     * POST /api/v1/searches/divesites
     *
     * @param query       search query
     * @param gpsLocation GPS coordinates
     * @param cursor      cursor for pagination
     * @param limit       limit number of results
     * @return dive sites search response
     */
    @FormUrlEncoded
    @POST("/api/v1/searches/divesites")
    Object postSearchesDiveSites(
            @Header("Authorization") String authorization,
            @Field("query") String query,
            @Field("gps_location") String gpsLocation,
            @Field("cursor") String cursor,
            @Field("limit") String limit,
            Continuation<? super Response<ApiResponse<DiveSiteSearchResponse>>> continuation);

    /**
     * Search for dive activities
     * POST /api/v1/searches/activities
     *
     * @param poiId   POI ID
     * @param cursor  cursor for pagination
     * @param limit   limit number of results
     * @param filter  filter
     * @return activities search response
     */
    @FormUrlEncoded
    @POST("/api/v1/searches/activities")
    Object postSearchesActivities(
            @Header("Authorization") String authorization,
            @Field("poi_id") String poiId,
            @Field("cursor") String cursor,
            @Field("limit") String limit,
            @Field("filter") String filter,
            Continuation<? super Response<ApiResponse<ActivitiesSearchResponse>>> continuation);
}
