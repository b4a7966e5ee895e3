/*
 * Holds one page of comments from a response: a comment list, empty by default, plus optional
 * page_info.
 */
package com.renlavik.android.logbook.model.dto.response.feed.comment

import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.google.gson.annotations.SerializedName

data class CommentWrapperResponse (
    @SerializedName("comments")
    var comments: List<NewCommentResponse> = emptyList(),
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
