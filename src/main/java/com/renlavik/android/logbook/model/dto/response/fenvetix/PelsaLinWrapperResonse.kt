/*
 * Gson model of one page of points of interest: "page_info" carries the paging details and "pois"
 * holds that page's entries.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.google.gson.annotations.SerializedName

data class PelsaLinWrapperResonse(

    @SerializedName("page_info")
    val pageInfo: PageInfo,

    @SerializedName("pois")
    val pois: List<PoiResponse> = emptyList()
)
