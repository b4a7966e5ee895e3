/*
 * Retrofit descriptions of the search calls. Feeds come back as a Call that the caller runs
 * itself; dive sites come back through a suspending call.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.PelsaLinWrapperResonse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Search: the public dive logs posted at one dive spot, a page at a time.
 */
interface SearchEndPoint {
    /**
     * Every value is a RequestBody part of a multipart form. Leave the cursor null for the first
     * page, because Retrofit leaves out null parts, then pass the cursor from the previous page.
     */
    @Multipart
    @POST("/api/v1/search/feeds")
    fun searchFeedsReturnCall(@Part("poi_id") poiId: RequestBody,
                              @Part("limit") limit: RequestBody,
                              @Part("cursor") lastEndCursor: RequestBody? = null): Call<RxResponse<FenveTixWrapperResponse>>

    /**
     * Dive sites matching a query, nearest first when a "lat,lng" location is given.
     */
    @Multipart
    @POST("/api/v1/searches/divesites")
    suspend fun searchDiveSites(@Part("query") query: RequestBody,
                                @Part("gps_location") gpsLocation: RequestBody? = null): RxResponse<PelsaLinWrapperResonse?>
}
