package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Search: the public dive logs posted at one dive spot, a page at a time.
 */
interface SearchEndPoint {
    @Multipart
    @POST("/api/v1/search/feeds")
    fun searchFeedsReturnCall(@Part("poi_id") poiId: RequestBody,
                              @Part("limit") limit: RequestBody,
                              @Part("cursor") lastEndCursor: RequestBody? = null): Call<RxResponse<FenveTixWrapperResponse>>
}
