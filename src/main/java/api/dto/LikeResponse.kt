package api.dto

import com.google.gson.annotations.SerializedName

/**
 * The like state of an activity after the user liked or unliked it.
 */
data class LikeResponse(
    @SerializedName("like_count")
    val likeCount: Int? = null,
    @SerializedName("is_liked")
    val isLiked: Boolean? = null
)
