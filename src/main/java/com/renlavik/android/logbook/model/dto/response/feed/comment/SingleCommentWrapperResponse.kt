/*
 * Wraps a single comment held under the "comment" JSON key.
 */
package com.renlavik.android.logbook.model.dto.response.feed.comment

import com.google.gson.annotations.SerializedName

data class SingleCommentWrapperResponse(
    @SerializedName("comment")
    var comment: NewCommentResponse
)
