/*
 * Outer Gson shape for one page of the user feed: the posts are listed under userfeed, and the
 * paging details are under page_info.
 */
package com.renlavik.android.logbook.model.dto.response.feed

import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.google.gson.annotations.SerializedName

data class FeedWrapperResponse(
        @SerializedName("userfeed")
        val userfeed: List<FeedResponse> = arrayListOf(),
        @SerializedName("page_info")
        val pageInfo: PageInfo? = null
)
