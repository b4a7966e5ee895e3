/*
 * Fetches certification metadata for a given client_version.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.metadata.ListCertificationResponse
import com.renlavik.android.logbook.model.dto.response.metadata.ListNewCertificationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MetadataEndpoint {
    @GET("/api/v1/metadatas/certifications")
    suspend fun getCertifications(
        @Query("client_version")
        version: String
    ): RxResponse<ListCertificationResponse>

    /**
     * Same URL and query as getCertifications. Only the DTO the JSON is decoded into differs, so
     * one request can be read in either shape.
     */
    @GET("/api/v1/metadatas/certifications")
    suspend fun getNewCertifications(
        @Query("client_version")
        version: String
    ): RxResponse<ListNewCertificationResponse>
}
