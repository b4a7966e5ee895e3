package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import api.response.ApiResponse;
import api.dto.DiveSiteListResponse;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * limit is a String query parameter, so callers pass text such as "20" rather than a number.
 */
public interface PoisService {

    /**
     * Get dive sites list
     * GET /api/v1/pois/divesites
     *
     * @param gpsLocation GPS coordinates
     * @param cursor      cursor for pagination (optional)
     * @param limit       limit number of results (default 20)
     * @return dive sites list response
     */
    @GET("/api/v1/pois/divesites")
    Object getPoiDiveSites(
            @Header("Authorization") String authorization,
            @Query("gps_location") String gpsLocation,
            @Query("cursor") String cursor,
            @Query("limit") String limit,
            Continuation<? super Response<ApiResponse<DiveSiteListResponse>>> continuation);

    final class PoiApiDefaults {
        // Requests the first page with a limit of 20.
        public static Object getPoiDiveSitesDefault(PoisService poisService,
                                                    String authorization,
                                                    String gpsLocation,
                                                    ContinuationImpl continuation) {
            // cursor is null, which Retrofit leaves out of the query string, so this always asks
            // for the first page. limit is sent as the text "20".
            return poisService.getPoiDiveSites(authorization, gpsLocation, null, "20", continuation);
        }
    }
}
