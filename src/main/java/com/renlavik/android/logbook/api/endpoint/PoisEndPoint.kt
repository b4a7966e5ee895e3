/*
 * Looks up dive sites near a location string, paged by cursor and limit.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.PelsaLinWrapperResonse
import retrofit2.http.GET
import retrofit2.http.Query

interface PoisEndPoint {
    /**
     * cursor comes before limit here, unlike in the other list calls. A null cursor is left out of
     * the query.
     */
    @GET("/api/v1/pois/divesites")
    suspend fun getNearDiveSites(
        @Query("gps_location") gpsLocation: String,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: String = "20"
    ): RxResponse<PelsaLinWrapperResonse>
}
