/*
 * Gson-mapped page of dive logs with its paging info; divelogs defaults to an empty list when
 * built in Kotlin without one.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.google.gson.annotations.SerializedName

data class FenveTixWrapperResponse(
        @SerializedName("divelogs")
        val divelogs: List<FenvetixResponse> = arrayListOf(),
        @SerializedName("page_info")
        val pageInfo: PageInfo
)
