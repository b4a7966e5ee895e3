/*
 * Declares a Retrofit suspend call that fetches the certification list with GET
 * /api/v1/metadatas/certifications, sending the given Authorization header and client_version
 * query value and returning the raw Response.
 */
package app.api;

import api.dto.CertificationListResponse;
import api.response.ApiResponse;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MetadataService {
    @GET("/api/v1/metadatas/certifications")
    public Object getCertifications(@Header("Authorization") String auth,
                                    @Query("client_version") String clientVersion,
                                           Continuation<? super Response<ApiResponse<CertificationListResponse>>> continuation);
}
